/*
 * Wraps one charge's value as the string notionalValue, kept as text so no decimal rounding
 * happens here.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * An amount of a charge.
 */
public class Amount {

    @SerializedName("notionalValue")
    private String notionalValue;

    public void setNotionalValue(String notionalValue) {
        this.notionalValue = notionalValue;
    }
}
