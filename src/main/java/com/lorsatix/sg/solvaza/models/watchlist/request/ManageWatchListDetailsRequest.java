package com.lorsatix.sg.solvaza.models.watchlist.request;

import com.google.gson.annotations.SerializedName;

/**
 * A change to one of the customer's watchlists: the action (for example "AppendStock" or
 * "EditWatchList"), the watchlist and account it applies to, and its details as JSON strings.
 */
public class ManageWatchListDetailsRequest {

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("watchListId")
    private String watchListId;

    @SerializedName("accountSysgenId")
    private String accountSysgenId;

    @SerializedName("appendStocksDetails")
    private String appendStocksDetails;

    @SerializedName("modifiedDetails")
    private String modifiedDetails;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setWatchListId(String watchListId) {
        this.watchListId = watchListId;
    }

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }

    public void setAppendStocksDetails(String appendStocksDetails) {
        this.appendStocksDetails = appendStocksDetails;
    }

    public void setModifiedDetails(String modifiedDetails) {
        this.modifiedDetails = modifiedDetails;
    }

    @Override
    public String toString() {
        return "ManageWatchListDetailsRequest{actionType=" + actionType + ", watchListId=" + watchListId
                + ", appendStocksDetails=" + appendStocksDetails + ", modifiedDetails=" + modifiedDetails + "}";
    }
}
