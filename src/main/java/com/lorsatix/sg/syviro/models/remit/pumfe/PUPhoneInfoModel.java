package com.lorsatix.sg.syviro.models.remit.pumfe;

import com.google.gson.annotations.SerializedName;

/**
 * One phone entry (type and number) of the contact modes handed to the payee MFE.
 */
public class PUPhoneInfoModel {

    @SerializedName("phoneType")
    private String phoneType;

    @SerializedName("phone")
    private PUPhoneDataModel phone;

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhone(PUPhoneDataModel phone) {
        this.phone = phone;
    }
}
