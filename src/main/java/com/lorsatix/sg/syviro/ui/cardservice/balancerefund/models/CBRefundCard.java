package com.lorsatix.sg.syviro.ui.cardservice.balancerefund.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A credit card whose credit balance can be refunded: its product, its number as shown and the
 * amount that can be refunded.
 */
public class CBRefundCard implements Serializable {

    @SerializedName("productDescription")
    private String productDescription;

    @SerializedName("displayAccountNumber")
    private String displayAccountNumber;

    @SerializedName("refundableAmount")
    private RefundableAmount refundableAmount;

    public String getProductDescription() {
        return productDescription;
    }

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public RefundableAmount getRefundableAmount() {
        return refundableAmount;
    }

    /**
     * The refundable amount as the bank sends it (e.g. "120.50").
     */
    public static class RefundableAmount implements Serializable {

        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
