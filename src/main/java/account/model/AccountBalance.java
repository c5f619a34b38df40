/*
 * Holds an account's available balance as four text fields. The setters fill the fields, and Gson
 * writes them out under the keys in their annotations; no getter reads them back.
 */
package account.model;

import com.google.gson.annotations.SerializedName;

/**
 * An account's available balance as the MFE pages read it: currency, amount and its domestic-currency
 * amounts, all as text.
 */
public class AccountBalance {

    /**
     * Each key is the JSON name. A field may be renamed in Java, but changing a key changes what
     * the pages receive.
     */
    @SerializedName("currency")
    private String currency;

    @SerializedName("balance")
    private String balance;

    @SerializedName("domesticCurrencyBalance")
    private String domesticCurrencyBalance;

    @SerializedName("displayDomesticCurrencyBalance")
    private String displayDomesticCurrencyBalance;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDomesticCurrencyBalance(String domesticCurrencyBalance) {
        this.domesticCurrencyBalance = domesticCurrencyBalance;
    }

    public void setDisplayDomesticCurrencyBalance(String displayDomesticCurrencyBalance) {
        this.displayDomesticCurrencyBalance = displayDomesticCurrencyBalance;
    }
}
