package com.lorsatix.estatementenrolment.models;

/**
 * The bank's answer to a statement enrolment: its status and reference.
 */
public class EnrollmentResponse {

    private String statusCode;
    private String statusMsg;
    private String referenceNumber;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
