package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard;

/**
 * An account of the customer as a card application names it (e.g. the account the salary is
 * credited to): its number, as formatted and as masked, and its product's description.
 */
public class AccountDetails {

    private final String accountNumber;
    private final String formattedAccNumber;
    private final String schemeCodeDescription;
    private final String maskedAccountNumber;
    /** The account's product type, code and sub-code; null when the account was named without them. */
    private String productType;
    private String productCode;
    private String subProductCode;

    public AccountDetails(String accountNumber, String formattedAccNumber, String schemeCodeDescription,
                          String maskedAccountNumber) {
        this.accountNumber = accountNumber;
        this.formattedAccNumber = formattedAccNumber;
        this.schemeCodeDescription = schemeCodeDescription;
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getFormattedAccNumber() {
        return formattedAccNumber;
    }

    public String getSchemeCodeDescription() {
        return schemeCodeDescription;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSubProductCode() {
        return subProductCode;
    }
}
