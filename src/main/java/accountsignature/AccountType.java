/*
 * Lists eleven account kinds, each fixed to the label the screens show. The signature list and the
 * account selector both use that label as the account's visible name.
 */
package accountsignature;

/**
 * The kinds of account whose signature can be updated, with the name the screens show.
 */
public enum AccountType {
    DBS_MULTIPLIER_ACCOUNT("Multiplier Account"),
    DBS_CURRENT_ACCOUNT("Current Account"),
    FIXED_DEPOSIT_ACCOUNT("Fixed Deposit Account"),
    PELVETIA("Pelvetia"),
    PELVETIA_TERM_LOAN("Pelvetia Term Loan"),
    ASPF_INVESTMENT_ACCOUNT("ASPF Investment Account"),
    SINGAPORE_GOVERNMENT_SECURITIES("Singapore Government Securities"),
    CPF_INVESTMENT("CPF Investment Account"),
    SUPPLEMENTARY_RETIREMENT_SCHEME("Supplementary Retirement Scheme"),
    PRIVATE_BANKING_PRODUCT("Private Banking Product"),
    SAFE_DEPOSIT_BOX("Safe Deposit Box");

    /**
     * The customer-facing text. Changing it changes the selector text and the list row titles, but
     * not the constant's name().
     */
    private final String label;

    AccountType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
