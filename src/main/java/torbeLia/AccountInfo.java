package torbeLia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outgoing debit account placed in a ProxyRegistration, the request-side counterpart of
 * AccountDetails. It has setters but no getters.
 */
public class AccountInfo {
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("accountDescription")
    private String accountDescription;

    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
