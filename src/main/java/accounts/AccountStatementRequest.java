package accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;

/**
 * Request for an account's statement: the account details request with the account number, for
 * the wallet currency and statement month given (empty month: the latest).
 */
public class AccountStatementRequest extends AccountDetailRequest {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public AccountStatementRequest(String walletCcy, String statementMonth) {
        setWalletCcy(walletCcy);
        setStatementMonth(statementMonth);
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String setServiceID() {
        return "GetAccStatement";
    }
}
