/*
 * Request for the SaveTransactionDetails service; callers set the public fields directly, and each
 * field is tagged with the parameter name it is sent under.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.request;

import app.service.ServiceRequest;

import core.RequestParam;

public class SaveTxnDetailsRequest extends ServiceRequest {

    @RequestParam(paramName = "categoryID")
    public String categoryID;

    /**
     * Holds the string "No" unless a caller assigns another value before sending.
     */
    @RequestParam(paramName = "isExcluded")
    public String isExcluded = "No";

    @RequestParam(paramName = "notes")
    public String notes;

    @RequestParam(paramName = "txnKey")
    public String txnKey;

    public SaveTxnDetailsRequest() {
    }

    @Override
    public String setServiceID() {
        return "SaveTransactionDetails";
    }
}
