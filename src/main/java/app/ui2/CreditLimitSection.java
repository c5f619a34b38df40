/*
 * Two section constants, SECTION_CREDIT_LIMIT and SECTION_PELVETIA_LIMIT; no fields or behaviour.
 */
package app.ui2;

public enum CreditLimitSection {
    SECTION_CREDIT_LIMIT,
    SECTION_PELVETIA_LIMIT
}
