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

    public String getMgc() {
        return mgc;
    }

    public EligibleTransactions getEligibleTransactions() {
        return eligibleTransactions;
    }
}
