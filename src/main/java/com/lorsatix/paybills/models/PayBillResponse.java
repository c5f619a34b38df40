package com.lorsatix.paybills.models;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bank's answer to a payment of bills: each bill's transaction reference, in the order sent,
 * and the total paid.
 */
public class PayBillResponse extends BaseResponse {

    @SerializedName("references")
    private List<String> references;
    @SerializedName("totalAmount")
    private String totalAmount;

    public List<String> getReferences() {
        return references;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
