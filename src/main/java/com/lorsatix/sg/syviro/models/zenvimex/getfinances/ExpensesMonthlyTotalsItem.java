package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import com.google.gson.annotations.SerializedName;

/**
 * A month's total money out: the month id (e.g. "202403") and the plain amount (e.g. "268.00").
 */
public class ExpensesMonthlyTotalsItem {

    @SerializedName("monthId")
    private String monthId;

    @SerializedName("amount")
    private String amount;

    public String getMonthId() {
        return monthId;
    }

    public String getAmount() {
        return amount;
    }
}
