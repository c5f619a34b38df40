package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * Response of an initiated transfer; its transaction details list the source accounts the
 * transfer can be paid from.
 */
public class InitiatePayTransferResponse extends BaseResponse {

    @Expose
    @SerializedName("transactionDetails")
    private TransactionDetails transactionDetails;

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    /**
     * The transaction details of the response.
     */
    public static class TransactionDetails {

        @Expose
        @SerializedName("sourceAccounts")
        public List<SourceAccount> sourceAccounts;
    }
}
