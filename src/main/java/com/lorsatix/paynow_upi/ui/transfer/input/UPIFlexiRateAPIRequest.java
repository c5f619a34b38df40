package com.lorsatix.paynow_upi.ui.transfer.input;

/**
 * Request of the UPI flexi-rate quote: the amount, its currency, and whether the quote converts
 * the amount ("Y") or fixes the rate ("N").
 */
public class UPIFlexiRateAPIRequest {

    private final String amount;
    private final String currency;
    private final String conversionFlag;

    public UPIFlexiRateAPIRequest(String amount, String currency, String conversionFlag) {
        this.amount = amount;
        this.currency = currency;
        this.conversionFlag = conversionFlag;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getConversionFlag() {
        return conversionFlag;
    }
}
