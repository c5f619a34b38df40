package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's net assets over all their portfolios: the assets and loans overview (bar chart)
 * and the summary fields (net assets, derivatives, unrealised profit and loss, in that order).
 */
public class TotalPortfolio {
    @SerializedName("ccyCode")
    private String ccyCode;

    @SerializedName("netAssets")
    private String netAssets;

    @SerializedName("netAssetsLabel")
    private String netAssetsLabel;

    @SerializedName("assetsOverview")
    private AssetsOverview assetsOverview;

    @SerializedName("fields")
    private List<FieldsData> fields;

    public String getCcyCode() {
        return ccyCode;
    }

    public String getNetAssets() {
        return netAssets;
    }

    public String getNetAssetsLabel() {
        return netAssetsLabel;
    }

    public AssetsOverview getAssetsOverview() {
        return assetsOverview;
    }

    public List<FieldsData> getFields() {
        return fields;
    }
}
