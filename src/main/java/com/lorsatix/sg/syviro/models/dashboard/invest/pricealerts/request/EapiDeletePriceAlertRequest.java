/*
 * Request to the investments/price-alerts path carrying an action and an alertId. Its fields are
 * named for Gson through @Expose and @SerializedName instead of @RequestParam.
 * InitiateEAPIAddPriceAlertRequest returns the same path, so the two requests differ only in the
 * body fields set here.
 */
package com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

public class EapiDeletePriceAlertRequest extends ServiceRequest {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("alertId")
    private String alertId;

    public String getAction() {
        return action;
    }

    public String getAlertId() {
        return alertId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    @Override
    public String setServiceID() {
        return "investments/price-alerts";
    }
}
