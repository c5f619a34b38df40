package com.lorsatix.sg.syviro.models.fundtransfer.own.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the foreign-currency cutoff of an own-account transfer, as the bank server
 * receives it.
 */
public class OwnIntraBankFcyCutoffRequest {
    @SerializedName("transferType")
    public String transferType;

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }
}
