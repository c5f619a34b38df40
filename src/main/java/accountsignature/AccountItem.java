package accountsignature;

/**
 * An account whose signature can be updated: its kind and number.
 */
public class AccountItem {

    private final AccountType type;
    private final String accountNumber;

    public AccountItem(AccountType type, String accountNumber) {
        this.type = type;
        this.accountNumber = accountNumber;
    }

    public AccountType getType() {
        return type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
