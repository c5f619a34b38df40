package com.lorsatix.sg.syviro.models.dashboard.inappnotification;

import app.service.ServiceRequest;

/**
 * Has no fixed service id. The caller chooses it at construction, and setServiceID returns the
 * inherited serviceID field.
 */
public class InAppNotificationRequest extends ServiceRequest {

    @Override
    public String setServiceID() {
        return this.serviceID;
    }

    /**
     * Initialise the request service id
     * @param serviceID: service id
     */
    public InAppNotificationRequest(String serviceID) {
        super();
        this.serviceID = serviceID;
    }
}
