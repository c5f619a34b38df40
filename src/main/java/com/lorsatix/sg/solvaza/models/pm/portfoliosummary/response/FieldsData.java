package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response;

import com.google.gson.annotations.SerializedName;

/**
 * One summary figure: label, amount and currency; a profit-and-loss figure also carries its
 * percent and whether it is a profit ("true"/"false", empty when neither).
 */
public class FieldsData {
    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    @SerializedName("ccyCode")
    private String ccyCode;

    @SerializedName("percent")
    private String percent;

    @SerializedName("isProfit")
    private String isProfit;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getCcyCode() {
        return ccyCode;
    }

    public String getPercent() {
        return percent;
    }

    public String getIsProfit() {
        return isProfit;
    }
}
