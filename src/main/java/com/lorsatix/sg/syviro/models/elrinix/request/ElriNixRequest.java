package com.lorsatix.sg.syviro.models.elrinix.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request for the customer's payee list. "true" for ownAccountsRequired lists the customer's own
 * accounts among the payees; refreshPaynowGPLCache asks for the list anew after a PayNow payee
 * change.
 */
public class ElriNixRequest {

    @Expose
    @SerializedName("ownAccountsRequired")
    private String ownAccountsRequired;
    @Expose
    @SerializedName("refreshPaynowGPLCache")
    private String refreshPaynowGPLCache;

    public ElriNixRequest(String ownAccountsRequired) {
        this.ownAccountsRequired = ownAccountsRequired;
    }

    public void setRefreshPaynowGPLCache(String refreshPaynowGPLCache) {
        this.refreshPaynowGPLCache = refreshPaynowGPLCache;
    }
}
