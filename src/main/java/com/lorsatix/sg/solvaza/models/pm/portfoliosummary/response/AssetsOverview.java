package com.lorsatix.sg.solvaza.models.pm.portfoliosummary.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bars of the assets overview: total assets first, loans second.
 */
public class AssetsOverview {
    @SerializedName("assetsOverviewsData")
    private List<AssetsOverviewData> assetsOverviewsData;

    public List<AssetsOverviewData> getAssetsOverviewsData() {
        return assetsOverviewsData;
    }
}
