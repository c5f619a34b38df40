package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * The sender's address of a scheduled remittance.
 */
public class SISenderAddress {

    @SerializedName("addressType")
    private String addressType;

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }
}
