/*
 * Builds one current or savings account field by field through its setters, for Gson to serialize
 * under each field's annotated key. Balances nest as AccountBalance and LedgerBalance objects, so
 * they come out as JSON objects inside the account. Only the product code can be read back in
 * Java; every other field leaves the object only through serialization.
 */
package account.model;

import com.google.gson.annotations.SerializedName;

/**
 * A current or savings account as the MFE pages read it (see MfeRequestHelper.getCasaAccounts).
 */
public class AccountDetail {

    /**
     * The keys match the field names one for one. The annotations pin them, so a renamed field
     * keeps its key.
     */
    @SerializedName("globalAccountId")
    private String globalAccountId;

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountStatus")
    private String accountStatus;

    @SerializedName("schemeCode")
    private String schemeCode;

    @SerializedName("schemeName")
    private String schemeName;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productCodeDescription")
    private String productCodeDescription;

    @SerializedName("accountTypeDescription")
    private String accountTypeDescription;

    /**
     * A nested object, written by Gson as a JSON object under availableBalance. With Gson's
     * default settings it is left out while null.
     */
    @SerializedName("availableBalance")
    private AccountBalance availableBalance;

    @SerializedName("baseCurrency")
    private String baseCurrency;

    @SerializedName("ledgerBalance")
    private LedgerBalance ledgerBalance;

    /**
     * A boxed Boolean, like jointIndicator, so an unset flag stays null and is left out of the
     * JSON rather than sent as false.
     */
    @SerializedName("multiCurrencyAccountFlag")
    private Boolean multiCurrencyAccountFlag;

    @SerializedName("subProductCode")
    private String subProductCode;

    @SerializedName("jointIndicator")
    private Boolean jointIndicator;

    @SerializedName("accountSignal")
    private String accountSignal;

    @SerializedName("displayAccountNumber")
    private String displayAccountNumber;

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCodeDescription(String productCodeDescription) {
        this.productCodeDescription = productCodeDescription;
    }

    public void setAccountTypeDescription(String accountTypeDescription) {
        this.accountTypeDescription = accountTypeDescription;
    }

    /**
     * Keeps the reference passed in, so later changes to that AccountBalance show up in this
     * account's serialized form too.
     */
    public void setAvailableBalance(AccountBalance availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setLedgerBalance(LedgerBalance ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setMultiCurrencyAccountFlag(Boolean multiCurrencyAccountFlag) {
        this.multiCurrencyAccountFlag = multiCurrencyAccountFlag;
    }

    public void setSubProductCode(String subProductCode) {
        this.subProductCode = subProductCode;
    }

    public void setJointIndicator(Boolean jointIndicator) {
        this.jointIndicator = jointIndicator;
    }

    public void setAccountSignal(String accountSignal) {
        this.accountSignal = accountSignal;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        this.displayAccountNumber = displayAccountNumber;
    }

    /**
     * The one value code can read back from an account without serializing it.
     */
    public String getProductCode() {
        return productCode;
    }
}
