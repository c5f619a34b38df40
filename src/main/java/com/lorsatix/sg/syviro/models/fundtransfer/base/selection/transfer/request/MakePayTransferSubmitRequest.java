/*
 * Collects the payee id and three resiliency flags for a transfer submission, set through setters
 * and turned into JSON under the four serialized names.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request;

import com.google.gson.annotations.SerializedName;

/**
 * Make pay transfer submit request as the bank server sends or receives it.
 */
public class MakePayTransferSubmitRequest {
    /**
     * The flags are strings, not booleans, so the wire carries exactly the text a caller sets, and
     * a flag never set stays null.
     */
    @SerializedName("enableIntrabankResiliency")
    public String enableIntrabankResiliency;

    @SerializedName("isFCCAIntraBankResiliencyFlowEnabled")
    public String isFCCAIntraBankResiliencyFlowEnabled;

    /**
     * enableResiliency has only a setter, unlike the two intrabank flags, so callers write it and
     * only serialization reads it.
     */
    @SerializedName("enableResiliency")
    public String enableResiliency;

    @SerializedName("payeeId")
    public String payeeId;

    public void setEnableResiliency(String enableResiliency) {
        this.enableResiliency = enableResiliency;
    }

    public String getEnableIntrabankResiliency() {
        return enableIntrabankResiliency;
    }

    public void setEnableIntrabankResiliency(String enableIntrabankResiliency) {
        this.enableIntrabankResiliency = enableIntrabankResiliency;
    }

    public String getIsFCCAIntraBankResiliencyFlowEnabled() {
        return isFCCAIntraBankResiliencyFlowEnabled;
    }

    public void setIsFCCAIntraBankResiliencyFlowEnabled(String isFCCAIntraBankResiliencyFlowEnabled) {
        this.isFCCAIntraBankResiliencyFlowEnabled = isFCCAIntraBankResiliencyFlowEnabled;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }
}
