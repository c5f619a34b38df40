/*
 * Final, field-less service request whose setServiceID override returns the fixed identifier
 * "GetChatComDetails".
 */
package com.lorsatix.sg.syviro.models.chatbanking.request;

import app.service.ServiceRequest;

public final class GetChatCommRequest extends ServiceRequest {

    @Override
    public String setServiceID() {
        return "GetChatComDetails";
    }
}
