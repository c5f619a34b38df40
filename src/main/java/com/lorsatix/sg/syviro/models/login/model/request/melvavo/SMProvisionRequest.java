/*
 * Request for the "SMProvision" service carrying two hash strings and a device provisioning
 * status. Each is sent under the name given in its @RequestParam annotation and defaults to ""
 * when not set. SecureMessageProvisionRequest returns the same service ID but sends a provision
 * token instead of the hashes.
 */
package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import app.service.ServiceRequest;

import core.RequestParam;

public class SMProvisionRequest extends ServiceRequest {
    @RequestParam(paramName = "dfpHash")
    private String dfpHash = "";

    @RequestParam(paramName = "vtapdfphash")
    private String vtapdfphash = "";

    @RequestParam(paramName = "deviceProvisionStatus")
    private String deviceProvisionStatus = "";

    public String getDeviceProvisionStatus() {
        return deviceProvisionStatus;
    }

    public String getDfpHash() {
        return dfpHash;
    }

    public String getVtapdfphash() {
        return vtapdfphash;
    }

    public void setDeviceProvisionStatus(String deviceProvisionStatus) {
        this.deviceProvisionStatus = deviceProvisionStatus;
    }

    public void setDfpHash(String dfpHash) {
        this.dfpHash = dfpHash;
    }

    @Override
    public String setServiceID() {
        return "SMProvision";
    }

    public void setVtapdfphash(String vtapdfphash) {
        this.vtapdfphash = vtapdfphash;
    }
}
