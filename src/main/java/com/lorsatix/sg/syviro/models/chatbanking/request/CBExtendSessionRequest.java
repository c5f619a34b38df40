/*
 * Field-less service request whose setServiceID override returns the fixed identifier
 * "ExtendsCBSession".
 */
package com.lorsatix.sg.syviro.models.chatbanking.request;

import app.service.ServiceRequest;

public class CBExtendSessionRequest extends ServiceRequest {
    @Override
    public String setServiceID() {
        return "ExtendsCBSession";
    }
}
