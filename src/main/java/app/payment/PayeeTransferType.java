package app.payment;

/**
 * What a PayNow flow does with the payee.
 */
public enum PayeeTransferType {
    ADD_PAYEE
}
