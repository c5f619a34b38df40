package com.lorsatix.multiplier_bankearn.models.pastmonth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.multiplier_bankearn.models.thismonth.EligibleTransactions;

/**
 * The past month's Multiplier statement: the customer's group and eligible transactions.
 */
public class PastMonthResponse {

    /**
     * The customer group, such as "MGCP" or "MGCIP".
     */
    @Expose
    @SerializedName("mgc")
    private String mgc;

    @Expose
    @SerializedName("eligibleTransactions")
    private EligibleTransactions eligibleTransactions;

    /**
     * The Multiplier account the statement is for.
     */
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    /**
     * "0000" once the screen has a statement it can show.
     */
    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMgc() {
        return mgc;
    }

    public EligibleTransactions getEligibleTransactions() {
        return eligibleTransactions;
    }
}
