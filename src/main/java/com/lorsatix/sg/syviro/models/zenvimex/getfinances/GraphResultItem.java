package com.lorsatix.sg.syviro.models.zenvimex.getfinances;

import com.google.gson.annotations.SerializedName;

/**
 * One month of the finances graph: the month ("MM/yyyy") and its plain money in and out amounts.
 */
public class GraphResultItem {

    @SerializedName("month")
    private String month;

    @SerializedName("moneyIn")
    private String moneyIn;

    @SerializedName("moneyOut")
    private String moneyOut;

    public String getMonth() {
        return month;
    }

    public String getMoneyIn() {
        return moneyIn;
    }

    public String getMoneyOut() {
        return moneyOut;
    }
}
