/*
 * Request to the investments/price-alerts path whose one field, a PriceAlertRequest, is nested
 * under the JSON key priceAlert. EapiDeletePriceAlertRequest uses the same path, so this request
 * differs from it only in its body.
 */
package com.lorsatix.sg.syviro.models.dashboard.invest.pricealerts.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

public class InitiateEAPIAddPriceAlertRequest extends ServiceRequest {

    @Expose
    @SerializedName("priceAlert")
    private PriceAlertRequest priceAlert;

    public PriceAlertRequest getPriceAlert() {
        return priceAlert;
    }

    public void setPriceAlert(PriceAlertRequest priceAlert) {
        this.priceAlert = priceAlert;
    }

    @Override
    public String setServiceID() {
        return "investments/price-alerts";
    }
}
