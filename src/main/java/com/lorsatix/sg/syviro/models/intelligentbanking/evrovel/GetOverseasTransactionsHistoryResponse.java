/*
 * Gson fills the transaction list from the "transactions" key, and getTransactions hands back the
 * held list itself, so a caller that changes it changes this response.
 */
package com.lorsatix.sg.syviro.models.intelligentbanking.evrovel;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's overseas transactions, newest first.
 */
public class GetOverseasTransactionsHistoryResponse extends BaseResponse {

    /**
     * Starts empty, so a response without the key yields an empty list.
     */
    @SerializedName("transactions")
    private List<TxnHistory> transactions = new ArrayList<>();

    public List<TxnHistory> getTransactions() {
        return transactions;
    }
}
