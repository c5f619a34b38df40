/*
 * Collects the search inputs through setters only; with no getters, its fields are read only by
 * reflection, as a JSON serializer does, and any field left unset stays null.
 */
package com.lorsatix.sg.solvaza.models.oet.search.request;

/**
 * Request that searches the listed securities by text and category.
 */
public class SecuritySearchRequest {

    private String fromAccountSysgenId;
    private String securityCategory;
    private String searchString;
    private String txnType;

    public void setFromAccountSysgenId(String fromAccountSysgenId) {
        this.fromAccountSysgenId = fromAccountSysgenId;
    }

    public void setSecurityCategory(String securityCategory) {
        this.securityCategory = securityCategory;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }
}
