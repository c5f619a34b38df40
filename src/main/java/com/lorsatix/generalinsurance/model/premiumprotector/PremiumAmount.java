package com.lorsatix.generalinsurance.model.premiumprotector;

/**
 * The premium of a premium protector insurance plan: its amount, currency and how often it is paid.
 */
public class PremiumAmount {
    private String amount;
    private String currency;
    private String frequency;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFrequency() {
        return frequency;
    }
}
