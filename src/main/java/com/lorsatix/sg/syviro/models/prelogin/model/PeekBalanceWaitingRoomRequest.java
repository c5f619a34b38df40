/*
 * Request with no parameters whose service ID is prelogin/peek-balance/waiting-room.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import app.service.ServiceRequest;

public class PeekBalanceWaitingRoomRequest extends ServiceRequest {
    @Override public String setServiceID() {
        return "prelogin/peek-balance/waiting-room";
    }
}
