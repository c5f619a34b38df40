/*
 * Gson model of a debit account read from a response, held by ProxyRegistrationDetails as
 * debitAccount. Of its five fields only accountNumber has a getter, and any key missing from the
 * JSON leaves its field null.
 */
package torbeLia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetails {
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("subProductCode")
    @Expose
    private String subProductCode;
    @SerializedName("accountType")
    @Expose
    private String accountType;
    @SerializedName("accountDescription")
    @Expose
    private String accountDescription;

    public String getAccountNumber() {
        return accountNumber;
    }


}
