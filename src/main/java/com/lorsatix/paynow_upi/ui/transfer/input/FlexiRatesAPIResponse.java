package com.lorsatix.paynow_upi.ui.transfer.input;

import java.util.List;

/**
 * Response of the UPI flexi-rate quote: the amount the quote fixes (in SGD or INR), the rate, the
 * charges and the quote's pricing id.
 */
public class FlexiRatesAPIResponse {

    /** An amount in one currency. */
    public static class Amount {
        private String currency;
        private String value;

        public Amount(String currency, String value) {
            this.currency = currency;
            this.value = value;
        }

        public String getCurrency() {
            return currency;
        }

        public String getValue() {
            return value;
        }
    }

    /** One charge of the transfer. */
    public static class Charge {
        private Amount amount;

        public Charge(Amount amount) {
            this.amount = amount;
        }

        public Amount getAmount() {
            return amount;
        }
    }

    /** The transfer's charges. */
    public static class ChargesDetails {
        private List<Charge> charges;

        public ChargesDetails(List<Charge> charges) {
            this.charges = charges;
        }

        public List<Charge> getCharges() {
            return charges;
        }
    }

    private Amount contractAmount;
    private String rate;
    private ChargesDetails chargesDetails;
    private String rfqPricingId;

    public FlexiRatesAPIResponse(Amount contractAmount, String rate, ChargesDetails chargesDetails, String rfqPricingId) {
        this.contractAmount = contractAmount;
        this.rate = rate;
        this.chargesDetails = chargesDetails;
        this.rfqPricingId = rfqPricingId;
    }

    public Amount getContractAmount() {
        return contractAmount;
    }

    public String getRate() {
        return rate;
    }

    public ChargesDetails getChargesDetails() {
        return chargesDetails;
    }

    public String getRfqPricingId() {
        return rfqPricingId;
    }
}
