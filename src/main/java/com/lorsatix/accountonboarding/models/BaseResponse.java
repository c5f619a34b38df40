/*
 * Holds the status code and message of one account-opening call as two mutable strings, each null
 * until its setter runs.
 */
package com.lorsatix.accountonboarding.models;

/**
 * The status of an account-opening journey's call.
 */
public class BaseResponse {
    private String statusCode;
    private String statusMsg;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
