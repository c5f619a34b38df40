package app.payment;

/**
 * The PayNow flows a transfer can start from.
 */
public enum PaymentChannel {
    PAYNOW,
    SCANPAY,
    REGISTERED_PAY
}
