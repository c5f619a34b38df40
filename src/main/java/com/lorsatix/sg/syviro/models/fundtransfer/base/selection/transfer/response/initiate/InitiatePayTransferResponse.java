package com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import com.lorsatix.sg.syviro.models.fundtransfer.own.model.DateInfo;

import java.util.List;

/**
 * Response of an initiated transfer; its transaction details list the source accounts the
 * transfer can be paid from.
 */
public class InitiatePayTransferResponse extends BaseResponse {

    @Expose
    @SerializedName("transactionDetails")
    private TransactionDetails transactionDetails;

    /** The dates the transfer can take effect; the first is the next logical (value) date. */
    @Expose
    @SerializedName("dateInfo")
    private List<DateInfo> dateInfo;

    /** "Y" when transfers between MCSA and other accounts are allowed on a Sunday. */
    @Expose
    @SerializedName("isMCSAFundTransferAllowedOnSunday")
    private String mcsaFundTransferAllowedOnSunday;

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    public List<DateInfo> getDateInfo() {
        return dateInfo;
    }

    public String isMCSAFundTransferAllowedOnSunday() {
        return mcsaFundTransferAllowedOnSunday;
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
