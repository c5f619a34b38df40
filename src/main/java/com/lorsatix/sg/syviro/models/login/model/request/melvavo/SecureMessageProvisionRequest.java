/*
 * Adds a provision token and a device provisioning status to the CommonRequestParams fields and
 * sends them to the "SMProvision" service. Both values default to "", and the override below fixes
 * the service ID whatever the fields hold.
 */
package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.lorsatix.sg.syviro.models.login.model.request.CommonRequestParams;

import core.RequestParam;

public class SecureMessageProvisionRequest extends CommonRequestParams {

    @RequestParam(paramName = "provisionToken")
    private String provisionToken = "";

    @RequestParam(paramName = "deviceProvisionStatus")
    private String deviceProvisionStatus = "";

    public String getDeviceProvisionStatus() {
        return deviceProvisionStatus;
    }

    public String getProvisionToken() {
        return provisionToken;
    }

    public void setDeviceProvisionStatus(String deviceProvisionStatus) {
        this.deviceProvisionStatus = deviceProvisionStatus;
    }

    public void setProvisionToken(String provisionToken) {
        this.provisionToken = provisionToken;
    }

    @Override
    public String setServiceID() {
        return "SMProvision";
    }
}
