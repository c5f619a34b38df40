package com.lorsatix.sg.syviro.models.login.model.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer information from the login response. Flags are kept as the text the server sends
 * ("true", "1", ...), so callers compare text.
 */
public class CustomerInfo {

    @Expose
    @SerializedName("custSegment")
    private String custSegment;
    @Expose
    @SerializedName("custSysgenId")
    private String custSysgenId;
    @Expose
    @SerializedName("staffIndicator")
    private String staffIndicator;
    @Expose
    @SerializedName("isSimpleModeCustomer")
    private String isSimpleModeCustomer;
    @Expose
    @SerializedName("isSimpleModeCustomerUpgraded")
    private String isSimpleModeCustomerUpgraded;
    @Expose
    @SerializedName("isCustomerHaveSimpleModeProduct")
    private String isCustomerHaveSimpleModeProduct;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("cinSuffix")
    private String cinSuffix;
    @Expose
    @SerializedName("prodBrand")
    private String prodBrand;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("cachedEmail")
    private String cachedEmail;
    @Expose
    @SerializedName("formattedPendingMobile")
    private String formattedPendingMobile;
    @Expose
    @SerializedName("showPendingPage")
    private String showPendingPage;
    /** The kill-token settings of the last IB secure device replacement ("true"/"false", dates). */
    @Expose
    @SerializedName("initiateKillTokenProvisioning")
    private String initiateKillTokenProvisioning;
    @Expose
    @SerializedName("killTokenGracePeriod")
    private String killTokenGracePeriod;
    @Expose
    @SerializedName("showKillTokenSkipBtn")
    private String showKillTokenSkipBtn;
    @Expose
    @SerializedName("showKillTokenEmailPage")
    private String showKillTokenEmailPage;
    @Expose
    @SerializedName("showKillTokenEmailPageDt")
    private String showKillTokenEmailPageDt;

    /**
     * "true" for a customer whose session is elevated with the soft token right after login.
     */
    @SerializedName("autoElevateCustomer")
    private String autoElevateCustomer;

    public String getAutoElevateCustomer() {
        return autoElevateCustomer;
    }
    /**
     * The soft token provisioning data sent with the login, kept as parsed JSON; callers clear it
     * before the response is cached or handed on.
     */
    @Expose
    @SerializedName("provisionTokenResponse")
    private Object provisionTokenResponse;
    /**
     * "true" when the bank asks the customer to read its security prompt (a web page) before this
     * login goes on.
     */
    @Expose
    @SerializedName("showSecurityPrompt")
    private String showSecurityPrompt;
    /**
     * "true" when the customer is offered to set up fingerprint login after this login.
     */
    @Expose
    @SerializedName("fingerprintSetupOffered")
    private String fingerprintSetupOffered;
    /**
     * "MANDATORY" or "OPTIONAL" when the bank asks the customer to check the contact details
     * (mobile and email) it holds before this login goes on; null when it does not.
     */
    @Expose
    @SerializedName("mobileAndEmailCheckType")
    private String mobileAndEmailCheckType;

    public String getCustSegment() {
        return custSegment;
    }

    public String getCustSysgenId() {
        return custSysgenId;
    }

    public String getStaffIndicator() {
        return staffIndicator;
    }

    public String getIsSimpleModeCustomer() {
        return isSimpleModeCustomer;
    }

    public String getIsSimpleModeCustomerUpgraded() {
        return isSimpleModeCustomerUpgraded;
    }

    public String getIsCustomerHaveSimpleModeProduct() {
        return isCustomerHaveSimpleModeProduct;
    }

    public void setCustSegment(String custSegment) {
        this.custSegment = custSegment;
    }

    public void setCustSysgenId(String custSysgenId) {
        this.custSysgenId = custSysgenId;
    }

    public void setStaffIndicator(String staffIndicator) {
        this.staffIndicator = staffIndicator;
    }

    public void setIsSimpleModeCustomer(String isSimpleModeCustomer) {
        this.isSimpleModeCustomer = isSimpleModeCustomer;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCinSuffix() {
        return cinSuffix;
    }

    public String getNationality() {
        return nationality;
    }

    public void setCinSuffix(String cinSuffix) {
        this.cinSuffix = cinSuffix;
    }

    public String getProdBrand() {
        return prodBrand;
    }

    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCachedEmail() {
        return cachedEmail;
    }

    public void setCachedEmail(String cachedEmail) {
        this.cachedEmail = cachedEmail;
    }

    public String getFormattedPendingMobile() {
        return formattedPendingMobile;
    }

    public void setFormattedPendingMobile(String formattedPendingMobile) {
        this.formattedPendingMobile = formattedPendingMobile;
    }

    public String getShowPendingPage() {
        return showPendingPage;
    }

    public void setShowPendingPage(String showPendingPage) {
        this.showPendingPage = showPendingPage;
    }

    public Object getProvisionTokenResponse() {
        return provisionTokenResponse;
    }

    public String getShowSecurityPrompt() {
        return showSecurityPrompt;
    }

    public String getFingerprintSetupOffered() {
        return fingerprintSetupOffered;
    }

    public String getMobileAndEmailCheckType() {
        return mobileAndEmailCheckType;
    }

    public void setProvisionTokenResponse(Object provisionTokenResponse) {
        this.provisionTokenResponse = provisionTokenResponse;
    }

    public void setInitiateKillTokenProvisioning(String initiateKillTokenProvisioning) {
        this.initiateKillTokenProvisioning = initiateKillTokenProvisioning;
    }

    public void setKillTokenGracePeriod(String killTokenGracePeriod) {
        this.killTokenGracePeriod = killTokenGracePeriod;
    }

    public void setShowKillTokenSkipBtn(String showKillTokenSkipBtn) {
        this.showKillTokenSkipBtn = showKillTokenSkipBtn;
    }

    public void setShowKillTokenEmailPage(String showKillTokenEmailPage) {
        this.showKillTokenEmailPage = showKillTokenEmailPage;
    }

    public void setShowKillTokenEmailPageDt(String showKillTokenEmailPageDt) {
        this.showKillTokenEmailPageDt = showKillTokenEmailPageDt;
    }
}
