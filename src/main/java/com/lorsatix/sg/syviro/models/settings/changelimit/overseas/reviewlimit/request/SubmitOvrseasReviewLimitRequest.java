package com.lorsatix.sg.syviro.models.settings.changelimit.overseas.reviewlimit.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

/**
 * Change of the customer's overseas transfer daily limit: the new limit and the limit it replaces,
 * both as plain numbers without grouping commas.
 */
public class SubmitOvrseasReviewLimitRequest extends ServiceRequest {

    @Expose
    @SerializedName("newLimit")
    public String newLimit;

    @Expose
    @SerializedName("oldLimit")
    public String oldLimit;

    @Override
    public String setServiceID() {
        return "SubmitOverseasLimit";
    }

    public void setNewLimit(String newLimit) {
        this.newLimit = newLimit;
    }

    public void setOldLimit(String oldLimit) {
        this.oldLimit = oldLimit;
    }
}
