/*
 * Daily and remaining transfer limits plus the host date, mapped by Gson. The limits stay strings,
 * so a caller must parse them before comparing them or doing arithmetic.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Actor limit as the bank server sends or receives it.
 */
public class ActorLimit {
    @SerializedName("dailyLimit")
    public String dailyLimit;

    @SerializedName("remainingLimit")
    public String remainingLimit;

    @SerializedName("hostDate")
    public String hostDate;

    public String getDailyLimit() {
        return dailyLimit;
    }

    public String getRemainingLimit() {
        return remainingLimit;
    }

    public String getHostDate() {
        return hostDate;
    }
}
