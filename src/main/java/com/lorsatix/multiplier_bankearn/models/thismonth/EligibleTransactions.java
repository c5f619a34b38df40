package com.lorsatix.multiplier_bankearn.models.thismonth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The month's transactions that count towards the Multiplier bonus tier.
 */
public class EligibleTransactions {

    @Expose
    @SerializedName("eligibleTotalAmount")
    private double eligibleTotalAmount;

    /**
     * The sum of the eligible transactions, in SGD.
     */
    public double getEligibleTotalAmount() {
        return eligibleTotalAmount;
    }
}
