package com.lorsatix.sg.solvaza.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The promotions of the login response's menu; the extended promotions are kept for the pre-login
 * screen.
 */
public class PromotionMenuItems {

    @Expose
    @SerializedName("promotionsExt")
    private List<Object> promotionsExt;

    public List<Object> getPromotionsExt() {
        return promotionsExt;
    }

    @Expose
    @SerializedName("iWealthFeaturesList")
    private IWealthFeatures iWealthFeaturesList;

    public IWealthFeatures getiWealthFeaturesList() {
        return iWealthFeaturesList;
    }

    /** The wealth features switched on for the customer. */
    public static class IWealthFeatures {
        @Expose
        @SerializedName("isOETActivationEnabledForWealth")
        private String isOETActivationEnabledForWealth;

        public String getIsOETActivationEnabledForWealth() {
            return isOETActivationEnabledForWealth;
        }
    }
}
