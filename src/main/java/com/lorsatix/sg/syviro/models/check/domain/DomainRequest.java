/*
 * Field-less service request whose setServiceID override returns the fixed identifier
 * "checkDomain".
 */
package com.lorsatix.sg.syviro.models.check.domain;

import app.service.ServiceRequest;

public class DomainRequest extends ServiceRequest {
    @Override
    public String setServiceID() {
        return "checkDomain";
    }
}
