package com.lorsatix.paynow_transfer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Account filters response. Each filter is a JSON string of eligibility codes that an account
 * must match; statusCode "0000" (held by BaseDataModel) marks success.
 */
public class PayNowAccountFiltersUIModel extends BaseDataModel {

    @Expose
    @SerializedName("filters")
    private List<String> filters;

    public List<String> getFilters() {
        return filters;
    }
}
