/*
 * Request to the investments/assets path carrying an asset type and a search string. Both fields
 * are named for Gson through @Expose and @SerializedName and are set by callers through the
 * setters before sending. Either one stays null if it is not set.
 */
package com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

public class EapiInvestmentSearchRequest extends ServiceRequest {

    @Expose
    @SerializedName("assetType")
    private String assetType;

    @Expose
    @SerializedName("searchString")
    private String searchString;

    public String getAssetType() {
        return assetType;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    @Override
    public String setServiceID() {
        return "investments/assets";
    }
}
