/*
 * Request with no parameters whose service ID is the insurance summary path under
 * eapi/channels/customerfinancialoverview.
 */
package com.lorsatix.sg.syviro.models.dashboard.insurance.request;

import app.service.ServiceRequest;

public class InsuranceSummaryRequest extends ServiceRequest {

    @Override
    public String setServiceID() {
        return "eapi/channels/customerfinancialoverview/insurance-summary";
    }

}
