package com.lorsatix.sg.syviro.models.settings.changeuserpin.request;

import app.service.ServiceRequest;

/**
 * Starts changing the logged-in customer's PIN; the request carries no parameters of its own.
 */
public class InitiateChangeUserPINRequest extends ServiceRequest {
    @Override public String setServiceID() {
        return "InitiateChangeUserPIN";
    }
}
