package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.transactions.model120k;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A date of a reward attribute (its effective start or end), as the server sends it.
 */
public class DateValue {

    @Expose
    @SerializedName("date")
    private String date;

    @Override
    public String toString() {
        return "DateValue{date='" + date + "'}";
    }
}
