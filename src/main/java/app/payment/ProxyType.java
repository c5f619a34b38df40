package app.payment;

/**
 * The PayNow proxy a payee is addressed by.
 */
public enum ProxyType {
    MOBILE,
    NRIC,
    UEN,
    VPA
}
