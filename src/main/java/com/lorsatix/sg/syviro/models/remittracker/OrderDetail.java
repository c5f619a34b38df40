package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;

/**
 * One remittance order the tracker follows.
 */
public class OrderDetail {

    @SerializedName("orderState")
    private OrderState orderState;

    public OrderState getOrderState() {
        return orderState;
    }

    /**
     * Where the order stands: its transaction date and whether it can be tracked ("true"/"false").
     */
    public static class OrderState {

        @SerializedName("transactionDate")
        private DateValue transactionDate;

        @SerializedName("isTrackerEnabled")
        private String isTrackerEnabled;

        public DateValue getTransactionDate() {
            return transactionDate;
        }

        public String getIsTrackerEnabled() {
            return isTrackerEnabled;
        }
    }

    /**
     * A date as the server sends it, "yyyy-MM-dd".
     */
    public static class DateValue {

        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
