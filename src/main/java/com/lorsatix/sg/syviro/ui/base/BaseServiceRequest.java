/*
 * Stores the constructor's id in the inherited serviceID field; setServiceID ignores that field
 * and returns an empty string.
 */
package com.lorsatix.sg.syviro.ui.base;

import app.service.ServiceRequest;

public class BaseServiceRequest extends ServiceRequest {

    public BaseServiceRequest(String serviceID) {
        this.serviceID = serviceID;
    }

    @Override
    public String setServiceID() {
        return "";
    }
}
