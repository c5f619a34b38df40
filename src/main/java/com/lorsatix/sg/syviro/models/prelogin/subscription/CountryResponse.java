package com.lorsatix.sg.syviro.models.prelogin.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subscription country response; its page data is stored in preferences as JSON.
 */
public class CountryResponse {

    @Expose
    @SerializedName("pageData")
    private PageData pageData;

    public PageData getPageData() {
        return pageData;
    }
}
