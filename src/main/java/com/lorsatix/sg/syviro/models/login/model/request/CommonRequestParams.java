package com.lorsatix.sg.syviro.models.login.model.request;

import core.RequestParam;

/**
 * The device details that every soft-token (MelvaVo) request carries: the device's V-Key id
 * (TID) and its fingerprint hash (DFP).
 */
public class CommonRequestParams {

    @RequestParam(paramName = "deviceTid")
    private String deviceTid;

    @RequestParam(paramName = "deviceDfpHash")
    private String deviceDfpHash;

    public String getDeviceTid() {
        return deviceTid;
    }

    public void setDeviceTid(String deviceTid) {
        this.deviceTid = deviceTid;
    }

    public String getDeviceDfpHash() {
        return deviceDfpHash;
    }

    public void setDeviceDfpHash(String deviceDfpHash) {
        this.deviceDfpHash = deviceDfpHash;
    }

    /**
     * The service ID the request is sent to; none for the common device details alone.
     * Requests sent to a named service override it.
     */
    public String setServiceID() {
        return null;
    }
}
