/*
 * Request carrying one insurancePolicyNumber parameter, tagged for both Gson and RequestParam,
 * with the fixed service identifier GetInsuranceAccDetailsByPN. No setter or getter is declared,
 * so no shown code assigns the field.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

import core.RequestParam;

public class AccountDetailRequestByPN extends ServiceRequest {
    @SerializedName("insurancePolicyNumber")
    @Expose
    @RequestParam(paramName = "insurancePolicyNumber")
    private String insurancePolicyNumber;

    @Override
    public String setServiceID() {
        return "GetInsuranceAccDetailsByPN";
    }
}
