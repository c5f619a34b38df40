package app.paymentorder;

/**
 * Receives the outcome of a submitted PayNow payment order (see PayNowSessionApi.submitPaymentOrder).
 */
public interface PaymentOrderCallback {
}
