/*
 * Final, field-less service request whose setServiceID override returns the fixed identifier
 * "ExtendChatComMFESession".
 */
package com.lorsatix.sg.syviro.models.chatbanking.request;

import app.service.ServiceRequest;

public final class IamExtSessionRequest extends ServiceRequest {

    @Override
    public String setServiceID() {
        return "ExtendChatComMFESession";
    }
}
