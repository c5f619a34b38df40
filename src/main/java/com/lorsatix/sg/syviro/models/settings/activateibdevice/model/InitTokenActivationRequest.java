package com.lorsatix.sg.syviro.models.settings.activateibdevice.model;

import app.service.ServiceRequest;

/**
 * Starts activating this device as the IB secure device; the request carries no parameters of its
 * own.
 */
public class InitTokenActivationRequest extends ServiceRequest {
    @Override public String setServiceID() {
        return "InitTokenActivation";
    }
}
