package com.lorsatix.sg.syviro.models.remit.pumfe;

import com.google.gson.annotations.SerializedName;

/**
 * An email address in the contact modes handed to the payee MFE.
 */
public class PUEmailDataModel {

    @SerializedName("emailAddress")
    private String emailAddress;

    @SerializedName("eMailAddressType")
    private String eMailAddressType;

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void seteMailAddressType(String eMailAddressType) {
        this.eMailAddressType = eMailAddressType;
    }
}
