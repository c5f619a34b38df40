/*
 * An immutable pair set once in the constructor; there are no setters, so a different fund name or
 * currency needs a new instance.
 */
package com.lorsatix.sg.solvaza.models.iwfunds.purchasepreview;

/**
 * The fund as the purchase preview shows it.
 */
public class FundInfoPreviewViewModel {

    private String fundName;
    private String fundCurrency;

    public FundInfoPreviewViewModel(String fundName, String fundCurrency) {
        this.fundName = fundName;
        this.fundCurrency = fundCurrency;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundCurrency() {
        return fundCurrency;
    }
}
