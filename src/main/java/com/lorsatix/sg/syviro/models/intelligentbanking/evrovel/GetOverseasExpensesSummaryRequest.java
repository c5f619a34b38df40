package com.lorsatix.sg.syviro.models.intelligentbanking.evrovel;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the summary (totals by category and month) of the customer's overseas transactions,
 * with the same period and filters as {@link GetOverseasTransactionsRequest} and a category ("" for
 * all).
 */
public class GetOverseasExpensesSummaryRequest {

    @SerializedName("startDate")
    private final String startDate;

    @SerializedName("endDate")
    private final String endDate;

    @SerializedName("filter")
    private final String filter;

    @SerializedName("accountId")
    private final String accountId;

    @SerializedName("txnType")
    private final String txnType;

    @SerializedName("categoryId")
    private final String categoryId;

    @SerializedName("isFilterChanged")
    private final boolean isFilterChanged;

    public GetOverseasExpensesSummaryRequest(String startDate, String endDate, String filter, String accountId,
            String txnType, String categoryId, boolean isFilterChanged) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.filter = filter;
        this.accountId = accountId;
        this.txnType = txnType;
        this.categoryId = categoryId;
        this.isFilterChanged = isFilterChanged;
    }
}
