package com.lorsatix.sg.syviro.models.prelogin.subscription;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The server's answer to a subscriber's email check: the subscription it holds for the email and
 * the page data (the topics on offer) that the topic step reads back as a CountryResponse.
 */
public class SubscriptionEmailResponse extends BaseResponse {

    @SerializedName("email")
    private Email email;

    @SerializedName("pageData")
    private PageData pageData;

    public Email getEmail() {
        return email;
    }

    public PageData getPageData() {
        return pageData;
    }
}
