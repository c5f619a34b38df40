/*
 * Collects phone and email entries into the two lists Gson writes under phoneInformation and
 * emailInformation; PUPhoneInfoModel and PUEmailInfoModel objects are built first and passed in
 * through the setters.
 */
package com.lorsatix.sg.syviro.models.remit.pumfe;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's contact modes (phones and emails) handed to the payee MFE.
 */
public class PUContactInfoModel {

    @SerializedName("phoneInformation")
    private List<PUPhoneInfoModel> phoneInformation;

    @SerializedName("emailInformation")
    private List<PUEmailInfoModel> emailInformation;

    /**
     * Keeps the list reference as given, so later changes to that list show in the serialized
     * output.
     */
    public void setPhoneInformation(List<PUPhoneInfoModel> phoneInformation) {
        this.phoneInformation = phoneInformation;
    }

    public void setEmailInformation(List<PUEmailInfoModel> emailInformation) {
        this.emailInformation = emailInformation;
    }
}
