package com.lorsatix.generalinsurance.model.policy;

import com.google.gson.annotations.SerializedName;

/**
 * The FAQ page of a group of online products: the product codes it covers (one code, or
 * several joined by ";") and its URL.
 */
public class OnlineProductsFAQURLs {

    @SerializedName("productCodes")
    private String productCodes;

    @SerializedName("url")
    private String url;

    public String getProductCodes() {
        return productCodes;
    }

    public String getUrl() {
        return url;
    }
}
