package com.lorsatix.paynow_transfer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common parent of the PayNow transfer UI models, so one result type can carry any of them.
 * Every response carries the server's status: statusCode "0000" marks success, statusMsg tells why not.
 */
public abstract class BaseDataModel {

    @Expose
    @SerializedName("statusCode")
    private String statusCode;
    @Expose
    @SerializedName("statusMsg")
    private String statusMsg;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
