package com.lorsatix.multiplier_bankearn.models.thismonth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The current month's Multiplier standing: the customer's group and eligible transactions.
 */
public class ThisMonthResponse {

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
