package com.lorsatix.sg.syviro.models.remit.pumfe;

import com.google.gson.annotations.SerializedName;

/**
 * One email entry (type and address) of the contact modes handed to the payee MFE.
 */
public class PUEmailInfoModel {

    @SerializedName("emailType")
    private String emailType;

    @SerializedName("email")
    private PUEmailDataModel email;

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setEmail(PUEmailDataModel email) {
        this.email = email;
    }
}
