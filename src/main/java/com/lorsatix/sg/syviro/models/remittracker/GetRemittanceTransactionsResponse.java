/*
 * Reads the transactions array into TransactionHistoryDetails items from the request models
 * package, alongside what BaseResponse carries.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.elrinix.request.TransactionHistoryDetails;

import java.util.List;

/**
 * The customer's recent remittances, as the overseas dashboard shows them.
 */
public class GetRemittanceTransactionsResponse extends BaseResponse {

    /**
     * Null when the response carries no transactions key; an empty array gives an empty list.
     */
    @SerializedName("transactions")
    private List<TransactionHistoryDetails> transactions;

    public List<TransactionHistoryDetails> getTransactions() {
        return transactions;
    }
}
