/*
 * One outgoing proxy entry in an OptOutAmendmentRequest, naming the proxy and its AccountInfo
 * debit account and flagging opt-out. registeredName has no setter here.
 */
package torbeLia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyRegistration {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("proxyType")
    private String proxyType;
    @Expose
    @SerializedName("proxyValue")
    private String proxyValue;
    @Expose
    @SerializedName("registeredName")
    private String registeredName;
    @Expose
    @SerializedName("debitAccount")
    private AccountInfo debitAccount;
    /**
     * A Boolean left null is omitted from the JSON under Gson's default null handling, whereas a
     * primitive would always send false.
     */
    @Expose
    @SerializedName("isOptOut")
    private Boolean optOut;

    public void setId(String id) {
        this.id = id;
    }

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    public void setProxyValue(String proxyValue) {
        this.proxyValue = proxyValue;
    }

    public void setDebitAccount(AccountInfo debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setOptOut(Boolean optOut) {
        this.optOut = optOut;
    }
}
