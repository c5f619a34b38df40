package com.lorsatix.sg.syviro.models.intelligentbanking.evrovel;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the customer's overseas (foreign currency) transactions between two dates (empty for
 * the last three months), in a currency filter, of one type ("debit" or "credit").
 */
public class GetOverseasTransactionsRequest {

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

    @SerializedName("isFilterChanged")
    private final boolean isFilterChanged;

    public GetOverseasTransactionsRequest(String startDate, String endDate, String filter, String accountId,
            String txnType, boolean isFilterChanged) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.filter = filter;
        this.accountId = accountId;
        this.txnType = txnType;
        this.isFilterChanged = isFilterChanged;
    }
}
