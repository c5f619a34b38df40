/*
 * Holds one peek transaction's description, date, type and amount as strings, filled by Gson or by
 * the setters, and listed in PeekTransactionsResponse.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One transaction of the pre-login peek: type "C" is a credit, "D" a debit.
 */
public class PeekBalanceTransactions {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The amount and the date stay as the server's text; nothing here parses them into numbers or
     * dates.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
