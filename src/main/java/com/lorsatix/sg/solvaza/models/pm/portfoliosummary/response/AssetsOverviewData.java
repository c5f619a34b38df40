package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response;

import com.google.gson.annotations.SerializedName;

/**
 * One bar of the assets overview: its label, amount, height in percent and colour ("#RRGGBB").
 */
public class AssetsOverviewData {
    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    @SerializedName("percent")
    private String percent;

    @SerializedName("color")
    private String color;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getPercent() {
        return percent;
    }

    public String getColor() {
        return color;
    }
}
