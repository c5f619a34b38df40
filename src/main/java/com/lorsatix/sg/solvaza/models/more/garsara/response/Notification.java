package com.lorsatix.sg.solvaza.models.more.garsara.response;

import com.google.gson.annotations.SerializedName;

/**
 * One notification alert: the service it comes from and the transaction it is about, its title,
 * message and date, and whether the customer has read it ("READ" or "UNREAD").
 */
public class Notification {

    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("txnId")
    private String txnId;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("readStatus")
    private String readStatus;

    public String getServiceType() {
        return serviceType;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return "READ".equalsIgnoreCase(readStatus);
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}
