/*
 * Carries a device provisioning status and a provision token, both defaulting to "", on top of
 * whatever CommonRequestParams supplies. It does not override setServiceID here, so the service it
 * targets is decided in CommonRequestParams or further up.
 */
package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.lorsatix.sg.syviro.models.login.model.request.CommonRequestParams;

import core.RequestParam;

public class SMRegisterRequest extends CommonRequestParams {

    @RequestParam(paramName = "deviceProvisionStatus")
    private String deviceProvisionStatus = "";

    @RequestParam(paramName = "provisionToken")
    private String provisionToken = "";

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
}
