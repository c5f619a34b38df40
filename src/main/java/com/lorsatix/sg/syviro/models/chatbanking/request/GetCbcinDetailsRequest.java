/*
 * Field-less service request whose setServiceID override returns the fixed identifier
 * "GetCBCinDetails".
 */
package com.lorsatix.sg.syviro.models.chatbanking.request;

import app.service.ServiceRequest;

public class GetCbcinDetailsRequest extends ServiceRequest {

    @Override
    public String setServiceID() {
        return "GetCBCinDetails";
    }
}
