package com.lorsatix.sg.syviro.models.lantalor.verifycustomer;

/**
 * Starts verifying the customer for the flow its service indicator names ("01": login).
 */
public class VerifyCustomerInitiateRequest {

    private String serviceIndicator;

    public String getServiceIndicator() {
        return serviceIndicator;
    }

    public void setServiceIndicator(String serviceIndicator) {
        this.serviceIndicator = serviceIndicator;
    }
}
