package com.lorsatix.generalinsurance.model.base;

/**
 * The status of an insurance call's answer ("0000" when it was done, else the bank's message); the
 * plain answer of a call that returns no data of its own, such as logout.
 */
public class BaseDataModel {
    private String statusCode;
    private String statusMsg;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public boolean isSuccess() {
        return "0000".equals(statusCode);
    }
}
