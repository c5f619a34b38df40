/*
 * Request with no parameters whose service ID is InitiateChangeUserId.
 */
package com.lorsatix.sg.syviro.models.preloginchangeuid.requests;

import app.service.ServiceRequest;

public class InitiateChangeUserIdRequest extends ServiceRequest {
    @Override public String setServiceID() {
        return "InitiateChangeUserId";
    }
}
