package com.lorsatix.sg.syviro.models.dashboard.bebetter.carbonoffset.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the customer's carbon offset contributions of one kind; requestType names an
 * OffsetContributionRequestType. Read from the web page's payload.
 */
public class BeBetterCarbonOffsetRequest {

    @SerializedName("requestType")
    private String requestType;

    public String getRequestType() {
        return requestType;
    }
}
