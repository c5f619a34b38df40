package request;

/**
 * The account a bill is paid from: its number as the bank takes it, its type (BANK_ACCOUNT or
 * CREDIT_CARD), product type and name.
 */
public class PayFromAccount {

    private String accountNumber;
    private String accountType;
    private String productType;
    private String accountName;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
