package com.lorsatix.sg.syviro.models.settings.changelimit.debitcard.reviewlimit.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Result of a limit change submit: the status (from BaseResponse) and the transaction's details.
 */
public class LimitSubmitDetails extends BaseResponse {

    @SerializedName("transactionDetails")
    private TransactionDetails transactionDetails;

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    /**
     * The submitted change as a transaction, with its reference number.
     */
    public static class TransactionDetails {

        @SerializedName("transactionReferenceNumber")
        private String transactionReferenceNumber;

        public String getTransactionReferenceNumber() {
            return transactionReferenceNumber;
        }
    }
}
