/*
 * Parameterless request whose service ID is the fixed string WaitingRoom.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import app.service.ServiceRequest;

public class WaitingRoomRequest extends ServiceRequest {
    @Override public String setServiceID() {
        return "WaitingRoom";
    }
}
