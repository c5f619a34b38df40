/*
 * Holds one module of the investment and wealth overview as Gson maps it from JSON. Each field
 * takes the value of the key in its @SerializedName, and there are no setters, so values are
 * filled only by deserialisation and then read through the getters. @Expose matters only when the
 * Gson instance is built to exclude fields without it; even then, every field here is still
 * included. Amounts and percentages stay strings, so no parsing or rounding happens here, and any
 * key missing from the JSON leaves its field null.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One module of the customer's investment and wealth overview (wealth portfolios, investments,
 * cards, ...): its id, display texts, state type ("empty", "loading", "error") and accounts.
 */
public class IWAccount {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("header")
    private String header;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("actionText")
    private String actionText;
    /**
     * The module's accounts as AccountDetails items, in the order the JSON array gives them; null,
     * not empty, when the key is absent.
     */
    @Expose
    @SerializedName("list")
    private List<AccountDetails> list;
    @Expose
    @SerializedName("gdMessages")
    private List<String> gdMessages;
    /**
     * Read together with displayField1Label, the only label field here; displayField2 has no label
     * of its own.
     */
    @Expose
    @SerializedName("displayField1")
    private String displayField1;
    @Expose
    @SerializedName("displayField1Label")
    private String displayField1Label;
    @Expose
    @SerializedName("displayField2")
    private String displayField2;
    /**
     * The three total profit/loss fields come as separate strings (currency, amount, percent), so
     * a caller that combines them does its own formatting.
     */
    @Expose
    @SerializedName("totalProfitLossCur")
    private String totalProfitLossCur;
    @Expose
    @SerializedName("totalProfitLossAmt")
    private String totalProfitLossAmt;
    @Expose
    @SerializedName("totalProfitLossPercent")
    private String totalProfitLossPercent;
    @Expose
    @SerializedName("dormancyIndicator")
    private String dormancyIndicator;

    public String getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionText() {
        return actionText;
    }

    public List<AccountDetails> getList() {
        return list;
    }

    public List<String> getGdMessages() {
        return gdMessages;
    }

    public String getDisplayField1() {
        return displayField1;
    }

    public String getDisplayField1Label() {
        return displayField1Label;
    }

    public String getDisplayField2() {
        return displayField2;
    }

    public String getTotalProfitLossCur() {
        return totalProfitLossCur;
    }

    public String getTotalProfitLossAmt() {
        return totalProfitLossAmt;
    }

    public String getTotalProfitLossPercent() {
        return totalProfitLossPercent;
    }

    public String getDormancyIndicator() {
        return dormancyIndicator;
    }
}
