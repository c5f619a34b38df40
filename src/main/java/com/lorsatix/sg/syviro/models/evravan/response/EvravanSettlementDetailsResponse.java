package com.lorsatix.sg.syviro.models.evravan.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The settlement details of an Evravan account application, with where its documents go.
 */
public class EvravanSettlementDetailsResponse extends BaseResponse {

    @SerializedName("transactionDetailsObject")
    private TransactionDetailsObject transactionDetailsObject;

    public TransactionDetailsObject getTransactionDetailsObject() {
        return transactionDetailsObject;
    }
}
