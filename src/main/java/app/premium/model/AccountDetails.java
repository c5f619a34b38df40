/*
 * Gson model holding one account number, serialized as "accountNumber", with a setter only.
 */
package app.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetails {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
