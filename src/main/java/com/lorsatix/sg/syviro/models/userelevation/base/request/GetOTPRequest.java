/*
 * Requests the GenerateAndSendSmsForElevation service and declares no parameters of its own.
 */
package com.lorsatix.sg.syviro.models.userelevation.base.request;

import app.service.ServiceRequest;

public class GetOTPRequest extends ServiceRequest {
    public String setServiceID() {
        return "GenerateAndSendSmsForElevation";
    }
}
