/*
 * Pairs a cycle count with a type, written under count and type; the count stays text, so nothing
 * here checks it is a number.
 */
package com.lorsatix.sg.syviro.models.remittracker.recurringsi;

import com.google.gson.annotations.SerializedName;

/**
 * How many times a scheduled remittance runs.
 */
public class SINumberOfCycle {

    @SerializedName("count")
    private String count;

    @SerializedName("type")
    private String type;

    public void setCount(String count) {
        this.count = count;
    }

    public void setType(String type) {
        this.type = type;
    }
}
