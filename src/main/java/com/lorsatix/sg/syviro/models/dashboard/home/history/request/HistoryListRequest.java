/*
 * Request for the GetSpendingCategoryDetails service, carrying one flag sent under the parameter
 * name viewMorelatestExpFlag.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.request;

import app.service.ServiceRequest;

import core.RequestParam;

public class HistoryListRequest extends ServiceRequest {
    /**
     * Has no default, unlike the same flag in TxnHistoryRequest, so it stays null until
     * setViewMorelatestExpFlag is called.
     */
    @RequestParam(paramName = "viewMorelatestExpFlag")
    private String viewMorelatestExpFlag;

    public String getViewMorelatestExpFlag() {
        return viewMorelatestExpFlag;
    }

    public void setViewMorelatestExpFlag(String viewMorelatestExpFlag) {
        this.viewMorelatestExpFlag = viewMorelatestExpFlag;
    }

    public HistoryListRequest() {
    }

    @Override
    public String setServiceID() {
        return "GetSpendingCategoryDetails";
    }
}
