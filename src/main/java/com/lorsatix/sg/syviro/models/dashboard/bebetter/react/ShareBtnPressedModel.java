package com.lorsatix.sg.syviro.models.dashboard.bebetter.react;

import com.google.gson.annotations.SerializedName;

/**
 * A web page's request to share a contribution's digital receipt: the transaction shown on it
 * (transactionDateTime as an ISO date-time) and its category ("carbonoffset" for carbon offsets).
 */
public class ShareBtnPressedModel {
    @SerializedName("transactionDateTime")
    public String transactionDateTime;

    @SerializedName("transactionAmount")
    public String transactionAmount;

    @SerializedName("transferDescription")
    public String transferDescription;

    @SerializedName("category")
    public String category;

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransferDescription() {
        return transferDescription;
    }

    public String getCategory() {
        return category;
    }
}
