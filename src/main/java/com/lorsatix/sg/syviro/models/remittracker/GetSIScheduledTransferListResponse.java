/*
 * Reads the scheduledTransfers array into ScheduledTransfer items, each a flat set of strings:
 * payee name, currency, amount, frequency and next transfer date. Nothing here parses them; the
 * amount and date stay as the server's text.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The customer's scheduled (standing instruction) remittances.
 */
public class GetSIScheduledTransferListResponse extends BaseResponse {

    /**
     * Null when the key is absent, so check before iterating.
     */
    @SerializedName("scheduledTransfers")
    private List<ScheduledTransfer> scheduledTransfers;

    public List<ScheduledTransfer> getScheduledTransfers() {
        return scheduledTransfers;
    }

    /**
     * One scheduled remittance: its payee, amount, frequency and next transfer date.
     */
    public static class ScheduledTransfer {

        @SerializedName("payeeName")
        private String payeeName;

        @SerializedName("currency")
        private String currency;

        /**
         * Kept as text beside the separate currency field, so an amount such as 100.50 keeps its
         * exact digits and must be read with its currency.
         */
        @SerializedName("amount")
        private String amount;

        @SerializedName("frequency")
        private String frequency;

        @SerializedName("nextTransferDate")
        private String nextTransferDate;

        public String getPayeeName() {
            return payeeName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getNextTransferDate() {
            return nextTransferDate;
        }
    }
}
