/*
 * Holds the parameters for the ElevateCustomer service: the chosen elevation type, the default
 * elevation type and a one-time code. All three start as empty strings, so a field the caller
 * never sets stays empty rather than null.
 */
package com.lorsatix.sg.syviro.models.userelevation.base.request;

import app.service.ServiceRequest;

import core.RequestParam;

public class TwoFAElevationRequest extends ServiceRequest {
    @RequestParam(paramName = "defaultElevationType")
    private String defaultElevationType = "";
    @RequestParam(paramName = "elevationType")
    private String elevationType = "";
    @RequestParam(paramName = "otp")
    private String otp = "";

    public String getDefaultElevationType() {
        return this.defaultElevationType;
    }

    public void setDefaultElevationType(String defaultElevationType) {
        this.defaultElevationType = defaultElevationType;
    }

    public String getElevationType() {
        return this.elevationType;
    }

    public void setElevationType(String elevationType) {
        this.elevationType = elevationType;
    }

    public String getOtp() {
        return this.otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Returns the fixed service identifier; the setter-style name does not mean anything is
     * stored.
     */
    public String setServiceID() {
        return "ElevateCustomer";
    }
}
