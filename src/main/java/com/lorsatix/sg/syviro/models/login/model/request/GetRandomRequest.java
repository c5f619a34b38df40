package com.lorsatix.sg.syviro.models.login.model.request;

import app.service.ServiceRequest;

/**
 * Asks the bank for a fresh pair of random numbers and its PIN encryption key, with which a PIN
 * is encrypted before it is sent. Only the fixed service ID below is supplied.
 */
public class GetRandomRequest extends ServiceRequest {
    @Override
    public String setServiceID() {
        return "GetRandom";
    }
}
