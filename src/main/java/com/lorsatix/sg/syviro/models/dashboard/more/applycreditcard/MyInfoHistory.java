package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

import com.google.gson.annotations.SerializedName;

/**
 * One CPF contribution of the applicant's MyInfo records: the month it is for, the date it was
 * paid, its amount and the employer that paid it.
 */
public class MyInfoHistory {

    @SerializedName("month")
    private String month;

    @SerializedName("date")
    private String date;

    @SerializedName("amount")
    private String amount;

    @SerializedName("employer")
    private String employer;

    public String getMonth() {
        return month;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getEmployer() {
        return employer;
    }
}
