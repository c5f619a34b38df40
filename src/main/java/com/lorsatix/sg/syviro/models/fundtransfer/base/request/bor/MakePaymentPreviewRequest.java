package com.lorsatix.sg.syviro.models.fundtransfer.base.request.bor;

import com.google.gson.annotations.SerializedName;

import app.service.ApiTarget;

/**
 * Preview request of a bill payment, with the principal amount paid.
 */
public class MakePaymentPreviewRequest extends ApiTarget {
    @SerializedName("principalAmnt")
    public String principalAmnt;

    public String getPrincipalAmnt() {
        return principalAmnt;
    }

    public void setPrincipalAmnt(String principalAmnt) {
        this.principalAmnt = principalAmnt;
    }
}
