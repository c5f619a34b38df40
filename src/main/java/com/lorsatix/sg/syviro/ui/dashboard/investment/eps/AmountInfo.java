package com.lorsatix.sg.syviro.ui.dashboard.investment.eps;

/**
 * The amount the customer entered for an EPS payment, as typed (it may hold grouping commas).
 */
public class AmountInfo {

    private final String amount;

    public AmountInfo(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
