package com.lorsatix.sg.syviro.models.fundtransfer.own.model;

import com.google.gson.annotations.SerializedName;

/**
 * Date info as the bank server sends or receives it.
 */
public class DateInfo {
    @SerializedName("logicalDate")
    public String logicalDate;

    public String getLogicalDate() {
        return logicalDate;
    }
}
