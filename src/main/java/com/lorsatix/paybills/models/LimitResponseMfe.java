package com.lorsatix.paybills.models;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's daily bill payment limit and what is left of it today, as amounts ("1,000.00").
 */
public class LimitResponseMfe {

    @SerializedName("dailyLimit")
    private String dailyLimit;
    @SerializedName("remainingLimit")
    private String remainingLimit;

    public String getDailyLimit() {
        return dailyLimit;
    }

    public String getRemainingLimit() {
        return remainingLimit;
    }
}
