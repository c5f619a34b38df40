/*
 * Receives the peek list through Gson under the "transactions" key, and lets callers replace that
 * list through the setter.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Last transactions shown on the pre-login peek.
 */
public class PeekTransactionsResponse extends BaseResponse {

    @SerializedName("transactions")
    @Expose
    private List<PeekBalanceTransactions> transactions;

    public List<PeekBalanceTransactions> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<PeekBalanceTransactions> transactions) {
        this.transactions = transactions;
    }

    @Override
    public String toString() {
        // The list prints each element with that element's own toString, which
        // PeekBalanceTransactions does not override. A null list prints as "null".
        return "PeekTransactionsResponse{transactions=" + transactions + "}";
    }
}
