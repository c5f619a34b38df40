package com.lorsatix.sg.syviro.models.dashboard.bebetter.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the customer's GiveBetter contributions of one kind; requestType names a
 * ContributionRequestType (e.g. "GIVEBETTER_ALL_CONTRIBUTIONS"). Read from the web page's payload.
 */
public class BeBetterContributionRequest {

    @SerializedName("requestType")
    private String requestType;

    public String getRequestType() {
        return requestType;
    }
}
