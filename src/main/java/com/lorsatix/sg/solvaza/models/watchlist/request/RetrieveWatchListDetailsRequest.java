package com.lorsatix.sg.solvaza.models.watchlist.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the customer's watchlists and the stocks in each.
 */
public class RetrieveWatchListDetailsRequest {
    @SerializedName("accountSysgenId")
    private String accountSysgenId;

    public void setAccountSysgenId(String accountSysgenId) {
        this.accountSysgenId = accountSysgenId;
    }
}
