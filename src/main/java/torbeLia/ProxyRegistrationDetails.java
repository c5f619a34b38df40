/*
 * Gson model of one proxy registration as returned by the service, the read-side counterpart of
 * ProxyRegistration. It nests AccountDetails and PersonDetails objects. Every flag uses a Boolean
 * wrapper, so a key missing from the JSON stays null rather than false, and callers must check
 * getOptOut for null before unboxing it.
 */
package torbeLia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProxyRegistrationDetails {
    /**
     * The wire key keeps the "is" prefix while the field drops it. The same holds for isRegistered
     * and isLorvilinEnabled.
     */
    @SerializedName("isOptOut")
    @Expose
    private Boolean optOut;
    @SerializedName("proxyStatus")
    @Expose
    private Boolean proxyStatus;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Read back as AccountDetails, whose accountNumber is its only field with a getter.
     */
    @SerializedName("debitAccount")
    @Expose
    private AccountDetails debitAccount;

    @SerializedName("isRegistered")
    @Expose
    private Boolean registered;
    @SerializedName("registeredName")
    @Expose
    private Boolean registeredName;
    @SerializedName("customerProfile")
    @Expose
    private PersonDetails customerProfile;
    @SerializedName("proxyResponseStatus")
    @Expose
    private Boolean proxyResponseStatus;
    @SerializedName("proxyValue")
    @Expose
    private String proxyValue;
    @SerializedName("proxyType")
    @Expose
    private String proxyType;
    @SerializedName("registrationStatus")
    @Expose
    private Boolean registrationStatus;
    @SerializedName("registeredBank")
    @Expose
    private Boolean registeredBank;
    @SerializedName("productId")
    @Expose
    private Boolean productId;
    @SerializedName("type")
    @Expose
    private Boolean type;
    @SerializedName("allowRegistration")
    @Expose
    private Boolean allowRegistration;
    @SerializedName("registeredGaid")
    @Expose
    private Boolean registeredGaid;
    @SerializedName("isLorvilinEnabled")
    @Expose
    private Boolean lorvilinEnabled;
    @SerializedName("merchantName")
    @Expose
    private Boolean merchantName;
    @SerializedName("merchantReference")
    @Expose
    private Boolean merchantReference;
    @SerializedName("merchantCode")
    @Expose
    private Boolean merchantCode;
    @SerializedName("limit")
    @Expose
    private Boolean limit;


    /**
     * These five getters are the only accessors here; Gson fills the remaining fields, but nothing
     * in this class reads them.
     */
    public AccountDetails getDebitAccount() {
        return debitAccount;
    }

    public String getId() {
        return id;
    }

    public Boolean getOptOut() {
        return optOut;
    }

    public String getProxyType() {
        return proxyType;
    }

    public String getProxyValue() {
        return proxyValue;
    }
}
