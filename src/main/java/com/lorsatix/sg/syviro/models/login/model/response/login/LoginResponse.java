package com.lorsatix.sg.syviro.models.login.model.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.login.PromotionMenuItems;
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;

/**
 * Login response, kept in the app settings under "appDataLoginResponse" for the session.
 */
public class LoginResponse extends BaseResponse implements java.io.Serializable {

    @Expose
    @SerializedName("accounts")
    private Accounts accounts;
    @Expose
    @SerializedName("customerInfo")
    private CustomerInfo customerInfo;
    @Expose
    @SerializedName("additionalInfo")
    private AdditionalInfo additionalInfo;
    @Expose
    @SerializedName("isMassEAMUser")
    private String isMassEAMUser;
    @Expose
    @SerializedName("bannerDet")
    private BannerDet bannerDet;
    @Expose
    @SerializedName("promotionMenuItems")
    private PromotionMenuItems promotionMenuItems;
    @Expose
    @SerializedName("tokenId")
    private String tokenId;

    /** Whether the customer is offered the credit card's insurance add-on ("true"/"false"). */
    @Expose
    @SerializedName("isAddonCCInsuranceCustomer")
    private String isAddonCCInsuranceCustomer;

    /** "false" when the bank names no offer. */
    public String getIsAddonCCInsuranceCustomer() {
        return isAddonCCInsuranceCustomer == null ? "false" : isAddonCCInsuranceCustomer;
    }

    public String getTokenId() {
        return tokenId;
    }

    public Accounts getAccounts() {
        return accounts;
    }

    public void setAccounts(Accounts accounts) {
        this.accounts = accounts;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getIsMassEAMUser() {
        return isMassEAMUser;
    }

    public BannerDet getBannerDet() {
        return bannerDet;
    }

    public PromotionMenuItems getPromotionMenuItems() {
        return promotionMenuItems;
    }

    public void setPromotionMenuItems(PromotionMenuItems promotionMenuItems) {
        this.promotionMenuItems = promotionMenuItems;
    }

    /**
     * "Y" when the customer holds an SRS account.
     */
    @Expose
    @SerializedName("isSrsCustomer")
    private String isSrsCustomer;
    /**
     * The customer's digital-token (MelvaVo) opt-in, as the web home reads it.
     */
    @Expose
    @SerializedName("melvaVoOptin")
    private String melvaVoOptin;

    public String getIsSrsCustomer() {
        return isSrsCustomer;
    }

    public String getMelvaVoOptin() {
        return melvaVoOptin;
    }

    /**
     * The secure device waiting to be activated (days left, whether the step may be skipped);
     * absent when there is none.
     */
    @Expose
    @SerializedName("onboardingInfo")
    private OnboardingInfo onboardingInfo;

    public OnboardingInfo getOnboardingInfo() {
        return onboardingInfo;
    }
}
