/*
 * Gson model for a section of account types: a header title, the AccountType list, and a
 * BannerText read from the skipBundling key. When a key is absent its getter returns null, so a
 * missing list is null, not empty.
 */
package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountTypeSection {

    @Expose
    @SerializedName("headerTitle")
    private String headerTitle;

    @Expose
    @SerializedName("accountTypes")
    private List<AccountType> accountTypes;

    public List<AccountType> getAccountTypes() {
        return accountTypes;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Expose
    @SerializedName("skipBundling")
    private BannerText skipBundling;

    public BannerText getSkipBundling() {
        return skipBundling;
    }
}
