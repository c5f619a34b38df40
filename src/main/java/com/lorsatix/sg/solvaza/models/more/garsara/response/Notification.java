package com.lorsatix.sg.solvaza.models.more.garsara.response;

import com.google.gson.annotations.SerializedName;

/**
 * One notification alert: the service it comes from and the transaction it is about.
 */
public class Notification {

    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("txnId")
    private String txnId;

    public String getServiceType() {
        return serviceType;
    }

    public String getTxnId() {
        return txnId;
    }
}
