/*
 * Request for the GetPfmTxnDetails service whose only parameter, viewMorelatestExpFlag, starts as
 * the string "true"; callers may change it because the field is public.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.request;

import app.service.ServiceRequest;

import core.RequestParam;

public class TxnHistoryRequest extends ServiceRequest {
    @RequestParam(paramName = "viewMorelatestExpFlag")
    public String viewMorelatestExpFlag = "true";

    public TxnHistoryRequest() {
    }

    @Override
    public String setServiceID() {
        return "GetPfmTxnDetails";
    }
}
