/*
 * Identifies a service request by returning the constant service ID CloudflareWR.
 */
package com.lorsatix.sg.syviro.models.waitingRoom.request;

import app.service.ServiceRequest;

public class CFWaitingRoomRequest extends ServiceRequest {
    @Override
    public String setServiceID() {
        return "CloudflareWR";
    }
}
