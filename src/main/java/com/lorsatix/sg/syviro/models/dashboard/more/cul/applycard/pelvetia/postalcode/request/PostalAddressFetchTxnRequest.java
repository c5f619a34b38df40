package com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.pelvetia.postalcode.request;

import app.service.ServiceRequest;

import core.RequestParam;

/**
 * Asks for the address of a postal code (the applicant's home or office address).
 */
public class PostalAddressFetchTxnRequest extends ServiceRequest {

    @RequestParam(paramName = "postalCode")
    private String postalCode;

    public PostalAddressFetchTxnRequest(String serviceName, String postalCode) {
        this.serviceID = serviceName;
        this.postalCode = postalCode;
    }

    @Override
    public String setServiceID() {
        return serviceID;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
