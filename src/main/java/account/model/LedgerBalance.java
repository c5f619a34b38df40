package account.model;

import com.google.gson.annotations.SerializedName;

/**
 * An account's ledger balance as the MFE pages read it.
 */
public class LedgerBalance {

    @SerializedName("currency")
    private String currency;

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
