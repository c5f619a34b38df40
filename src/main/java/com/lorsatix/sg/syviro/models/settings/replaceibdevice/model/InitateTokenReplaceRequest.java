package com.lorsatix.sg.syviro.models.settings.replaceibdevice.model;

import app.service.ServiceRequest;

/**
 * Starts replacing the IB secure device; the request carries no parameters of its own.
 */
public class InitateTokenReplaceRequest extends ServiceRequest {
    @Override public String setServiceID() {
        return "InitiateTokenReplacement";
    }
}
