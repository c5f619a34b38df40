package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Starts a pay transfer in the OCC flow, to the payee of its id and category.
 */
public class InitiatePayTransferOCCRequest {

    @Expose
    @SerializedName("payeeId")
    public String payeeId;
    @Expose
    @SerializedName("payeeCategory")
    public String payeeCategory;
}
