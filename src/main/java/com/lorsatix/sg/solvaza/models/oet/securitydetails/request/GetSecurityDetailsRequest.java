/*
 * Collects the lookup inputs through setters only; with no getters, its fields are read only by
 * reflection when the request is serialized, and any field left unset stays null.
 */
package com.lorsatix.sg.solvaza.models.oet.securitydetails.request;

/**
 * Request for the details of one listed security.
 */
public class GetSecurityDetailsRequest {

    /** The security as JSON ({"securityMarket","securitySymbol","securityISIN","ccyCode"}). */
    private String securityKey;
    private String securityCategory;
    private String txnType;
    private String fromAccountSysgenId;

    /**
     * The caller builds the JSON string; this setter stores it as given, without checking its
     * shape.
     */
    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setSecurityCategory(String securityCategory) {
        this.securityCategory = securityCategory;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setFromAccountSysgenId(String fromAccountSysgenId) {
        this.fromAccountSysgenId = fromAccountSysgenId;
    }
}
