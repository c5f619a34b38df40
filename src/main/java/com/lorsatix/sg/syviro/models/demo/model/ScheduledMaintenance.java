package com.lorsatix.sg.syviro.models.demo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Maintenance notice from the splash response: a short text and the URL its link opens.
 */
public class ScheduledMaintenance implements Serializable {

    @SerializedName("msgShortValue")
    @Expose
    private String msgShortValue;

    @SerializedName("msgURL")
    @Expose
    private String msgURL;

    public String getMsgShortValue() {
        return msgShortValue;
    }

    public void setMsgShortValue(String msgShortValue) {
        this.msgShortValue = msgShortValue;
    }

    public String getMsgURL() {
        return msgURL;
    }

    public void setMsgURL(String msgURL) {
        this.msgURL = msgURL;
    }
}
