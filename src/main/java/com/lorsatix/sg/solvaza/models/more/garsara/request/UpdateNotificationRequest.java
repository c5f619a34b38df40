package com.lorsatix.sg.solvaza.models.more.garsara.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sets the read status of one alert (its service type and transaction id), or of all alerts when
 * markAll is "true"; source says which screen asked.
 */
public class UpdateNotificationRequest {

    @SerializedName("readStatus")
    private final String readStatus;

    @SerializedName("markAll")
    private final String markAll;

    @SerializedName("serviceType")
    private final String serviceType;

    @SerializedName("txnId")
    private final String txnId;

    @SerializedName("source")
    private final String source;

    public UpdateNotificationRequest(String readStatus, String markAll, String serviceType, String txnId,
            String source) {
        this.readStatus = readStatus;
        this.markAll = markAll;
        this.serviceType = serviceType;
        this.txnId = txnId;
        this.source = source;
    }
}
