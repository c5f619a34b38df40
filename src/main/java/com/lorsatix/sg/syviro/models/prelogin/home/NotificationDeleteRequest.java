/*
 * Request for deleting notifications, carrying a message type, a single message ID, a message ID
 * list and a pre-login flag, each tagged with a request parameter name. The service ID is not
 * fixed: setServiceName stores it in the inherited serviceID field and setServiceID returns that
 * value, so setServiceName has to be called before the request is used.
 */
package com.lorsatix.sg.syviro.models.prelogin.home;

import app.service.ServiceRequest;

import core.RequestParam;

public class NotificationDeleteRequest extends ServiceRequest {

    @RequestParam(paramName = "msgType")
    private String msgType;

    @RequestParam(paramName = "messageIDList")
    private String messageIDList;

    @RequestParam(paramName = "messageID")
    private String messageID;

    @RequestParam(paramName = "isPreLoginFlag")
    private boolean isPreLoginFlag;

    public String getMessageID() {
        return messageID;
    }

    public String getMessageIDList() {
        return messageIDList;
    }

    public String getMsgType() {
        return msgType;
    }

    public boolean isFromPreLogin() {
        return isPreLoginFlag;
    }

    public void setFromPreLogin(boolean isFromPreLogin) {
        this.isPreLoginFlag = isFromPreLogin;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageIDList(String messageIDList) {
        this.messageIDList = messageIDList;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setServiceName(String serviceName) {
        // Writes the inherited field that setServiceID later returns; calling it again replaces
        // the earlier name.
        this.serviceID = serviceName;
    }

    @Override
    public String setServiceID() {
        return serviceID;
    }

}
