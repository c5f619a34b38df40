/*
 * Request for fetching notifications for a tab type, with a pre-login flag, both tagged as request
 * parameters. The constructor stores serviceName in the inherited serviceID field and setServiceID
 * simply returns it; this class offers no way to change it afterwards.
 */
package com.lorsatix.sg.syviro.models.prelogin.home;

import app.service.ServiceRequest;

import core.RequestParam;

public class NotificationsRequest extends ServiceRequest {

    @RequestParam(paramName = "tabType")
    private String tabType;
    @RequestParam(paramName = "isPreLoginFlag")
    private boolean isPreLoginFlag;

    /**
     * This is the only constructor, so every instance must be given a service name up front.
     */
    public NotificationsRequest(String serviceName) {
        this.serviceID = serviceName;
    }

    /**
     * @return the tabType
     */
    public String getTabType() {
        return tabType;
    }

    /**
     * @return the isFromPreLogin
     */
    public boolean isFromPreLogin() {
        return isPreLoginFlag;
    }

    /**
     * @param isFromPreLogin the isFromPreLogin to set
     */
    public void setFromPreLogin(boolean isFromPreLogin) {
        this.isPreLoginFlag = isFromPreLogin;
    }

    @Override
    public String setServiceID() {
        return serviceID;
    }

    /**
     * @param tabType the tabType to set
     */
    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

}
