/*
 * Holds the transaction list that Gson reads for one spending category in one month.
 */
package com.lorsatix.sg.syviro.models.zenvimex.getspendingcategorydetails;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * One spending category's transactions in a month, newest first.
 */
public class GetSpendingCategoryDetailsResponse extends BaseResponse {

    /**
     * Starts as an empty list, so it stays non-null when the JSON omits the key; an explicit JSON
     * null still sets it to null.
     */
    @SerializedName("txnHistory")
    private List<TxnHistory> txnHistory = new ArrayList<>();

    public List<TxnHistory> getTxnHistory() {
        return txnHistory;
    }
}
