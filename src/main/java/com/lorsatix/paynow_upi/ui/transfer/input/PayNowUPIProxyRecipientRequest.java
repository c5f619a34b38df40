package com.lorsatix.paynow_upi.ui.transfer.input;

/**
 * Request of the UPI proxy recipient verification: the UPI id and the amount to receive in INR.
 */
public class PayNowUPIProxyRecipientRequest {

    private final String proxyValue;
    private final String amount;

    public PayNowUPIProxyRecipientRequest(String proxyValue, String amount) {
        this.proxyValue = proxyValue;
        this.amount = amount;
    }

    public String getProxyValue() {
        return proxyValue;
    }

    public String getAmount() {
        return amount;
    }
}
