/*
 * Abstract base for requests that carry a device sysgen ID; subclasses supply the service ID, and
 * toString renders the request as JSON through RequestMapper.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import app.util.RequestMapper;

import app.service.ServiceRequest;

import core.RequestParam;

public abstract class SysGenMBRequest extends ServiceRequest {
    /**
     * Tagged with RequestParam under deviceSysgenId; stays null until setDeviceSysgenId is called.
     */
    @RequestParam(paramName = "deviceSysgenId") private String deviceSysgenId;

    public String getDeviceSysgenId() {
        return deviceSysgenId;
    }

    public void setDeviceSysgenId(String sysGenId) {
        deviceSysgenId = sysGenId;
    }

    @Override public String toString() {
        return RequestMapper.toJson(this);
    }

    @Override public abstract String setServiceID();
}
