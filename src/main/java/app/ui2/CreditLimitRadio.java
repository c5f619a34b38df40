/*
 * Two radio option constants, no limit or a specified limit; no behaviour attached.
 */
package app.ui2;

public enum CreditLimitRadio {
    RADIO_NO_CREDIT_LIMIT,
    RADIO_SPECIFY_CREDIT_LIMIT
}
