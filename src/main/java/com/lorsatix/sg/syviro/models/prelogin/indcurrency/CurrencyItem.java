package com.lorsatix.sg.syviro.models.prelogin.indcurrency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One currency pair of the markets page: its symbol ("SGD=X" for USD/SGD, else the two codes as
 * in "EURSGD=X"), its rate and the change since the previous close, in percent.
 */
public class CurrencyItem {

    @Expose
    @SerializedName("symbol")
    private String symbol;
    @Expose
    @SerializedName("value")
    private double value;
    @Expose
    @SerializedName("changePercent")
    private double changePercent;

    public String getSymbol() {
        return symbol;
    }

    public double getValue() {
        return value;
    }

    public double getChangePercent() {
        return changePercent;
    }
}
