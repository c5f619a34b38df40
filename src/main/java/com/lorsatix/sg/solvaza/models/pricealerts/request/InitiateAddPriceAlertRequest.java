/*
 * Request body for starting a price alert. The caller sets the entry point, security key and
 * category through the setters; there are no getters, so nothing here reads them back.
 */
package com.lorsatix.sg.solvaza.models.pricealerts.request;

/**
 * Request that sets a price alert on a security.
 */
public class InitiateAddPriceAlertRequest {

    private String entryPoint;
    private String securityKey;
    private String securityCategory;

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setSecurityCategory(String securityCategory) {
        this.securityCategory = securityCategory;
    }
}
