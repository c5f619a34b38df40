/*
 * Request in which one field serves as both the service ID and the serviceid parameter, preset to
 * GetAccounts. Calling setServiceid changes both the value sent and the ID that setServiceID
 * returns.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.summary;

import app.service.ServiceRequest;

import core.RequestParam;

public class AccountRequest extends ServiceRequest {

    @RequestParam(paramName = "serviceid")
    public String serviceid = "GetAccounts";

    public String getServiceid() {
        return serviceid;
    }

    @Override
    public String setServiceID() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }
}
