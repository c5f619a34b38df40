package com.lorsatix.sg.syviro.models.dashboard.home.history.request;

import app.service.ServiceRequest;

import api.ApiParam;

/**
 * Saves category, notes and exclusion for the transaction identified by txnKey.
 */
public class SaveTxnDetailsRequest extends ServiceRequest {

    @ApiParam(paramName = "categoryID")
    public String categoryID;

    /**
     * A string, not a boolean, and sent as "No" unless a caller overwrites it.
     */
    @ApiParam(paramName = "isExcluded")
    public String isExcluded = "No";

    @ApiParam(paramName = "notes")
    public String notes;

    @ApiParam(paramName = "txnKey")
    public String txnKey;

    public SaveTxnDetailsRequest() {
    }

    @Override
    public String setServiceID() {
        return "SaveTransactionDetails";
    }
}
