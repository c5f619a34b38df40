/*
 * Carries the share name, payment method and an SFA and suspend check indicator for previewing a
 * selected IPO, as a service request with a fixed service id.
 */
package com.lorsatix.sg.syviro.models.invest.esa.request.preview;

import app.util.RequestMapper;

import app.service.ServiceRequest;

import core.RequestParam;

public class EsaInvestmentPreviewRequest extends ServiceRequest {

    /**
     * The three fields start as empty strings, so a getter called before its setter returns an
     * empty string rather than null.
     */
    @RequestParam(paramName = "shareName")
    private String shareName = "";

    @RequestParam(paramName = "paymentMethod")
    private String paymentMethod = "";

    @RequestParam(paramName = "checkSFAAndSuspendIndicator")
    private String checkSFAAndSuspendIndicator = "";

    public String getCheckSFAAndSuspendIndicator() {
        return this.checkSFAAndSuspendIndicator;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getShareName() {
        return this.shareName;
    }

    public void setCheckSFAAndSuspendIndicator(String checkSFAAndSuspendIndicator) {
        this.checkSFAAndSuspendIndicator = checkSFAAndSuspendIndicator;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String setServiceID() {
        return "VerifySelectedIPO";
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    /**
     * Same form as the confirm request: a leading line break, then the JSON of this object.
     */
    @Override
    public String toString() {
        return "\n" + RequestMapper.toJson(this);
    }
}
