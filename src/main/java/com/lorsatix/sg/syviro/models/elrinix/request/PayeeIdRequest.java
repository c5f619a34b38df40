package com.lorsatix.sg.syviro.models.elrinix.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names one of the customer's payees by its id.
 */
public class PayeeIdRequest {

    @Expose
    @SerializedName("payeeId")
    private String payeeId;

    public PayeeIdRequest(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeId() {
        return payeeId;
    }
}
