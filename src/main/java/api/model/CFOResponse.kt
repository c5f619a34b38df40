/*
 * Models one combined response whose JSON carries twelve sections, and Gson maps each section into
 * its own typed object through the @SerializedName keys. Five sections, customerAssets,
 * customerProfile, customerPreferences, webviewData and jalviViaActions, have public getters and
 * private setters. The other seven are private and show only through equals, hashCode and
 * toString. Every field is lateinit, so all twelve must hold non-null values, in practice from
 * JSON that supplies every key, before any of those methods or a public getter is called.
 */
package api.model

import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.CustomerPreferencesResponse
import com.lorsatix.sg.syviro.ui.prelogin.SggCustomerProfileResponse
import com.google.gson.annotations.SerializedName

class CFOResponse {
    @SerializedName("accountHoldingsSummary")
    private lateinit var accountHoldingsSummary: AccountHoldingsSummary

    @SerializedName("liabilities")
    private lateinit var liabilities: Liabilities

    /**
     * The JSON key is all lowercase, customerassets, while the property is camel case. Renaming
     * the property is safe only because the annotation fixes the key.
     */
    @SerializedName("customerassets")
    lateinit var customerAssets: CustomerAssets
        private set

    @SerializedName("customerProfile")
    lateinit var customerProfile: SggCustomerProfileResponse
        private set

    @SerializedName("customerPreferences")
    lateinit var customerPreferences: CustomerPreferencesResponse
        private set

    @SerializedName("cpfInvestmentSRS")
    private lateinit var cpfInvestmentSRS: CpfInvestmentSRS

    @SerializedName("topUp")
    private lateinit var topUp: TopUp

    @SerializedName("investment")
    private lateinit var investment: Investment

    @SerializedName("portfolio")
    private lateinit var portfolio: Portfolio

    @SerializedName("policyList")
    private lateinit var policyList: PolicyList

    @SerializedName("webviewData")
    lateinit var webviewData: WebViewData
        private set

    /**
     * If the JSON lacks this key, the property stays unset and its getter throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("jalviViaActions")
    lateinit var jalviViaActions: JalviViaActions
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CFOResponse) {
            return false
        }

        val that: CFOResponse = other

        // Each section is compared with its own type's equals, so the depth of the comparison
        // depends on those types. JalviViaActions, for example, compares its wrapped response by
        // value.
        if (accountHoldingsSummary != that.accountHoldingsSummary) {
            return false
        }
        if (liabilities != that.liabilities) {
            return false
        }
        if (customerAssets != that.customerAssets) {
            return false
        }
        if (customerProfile != that.customerProfile) {
            return false
        }
        if (customerPreferences != that.customerPreferences) {
            return false
        }
        if (cpfInvestmentSRS != that.cpfInvestmentSRS) {
            return false
        }
        if (topUp != that.topUp) {
            return false
        }
        if (investment != that.investment) {
            return false
        }
        if (portfolio != that.portfolio) {
            return false
        }
        if (policyList != that.policyList) {
            return false
        }
        if (webviewData != that.webviewData) {
            return false
        }
        if (jalviViaActions != that.jalviViaActions) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = accountHoldingsSummary.hashCode()
        result = 31 * result + liabilities.hashCode()
        result = 31 * result + customerAssets.hashCode()
        result = 31 * result + customerProfile.hashCode()
        result = 31 * result + customerPreferences.hashCode()
        result = 31 * result + cpfInvestmentSRS.hashCode()
        result = 31 * result + topUp.hashCode()
        result = 31 * result + investment.hashCode()
        result = 31 * result + portfolio.hashCode()
        result = 31 * result + policyList.hashCode()
        result = 31 * result + webviewData.hashCode()
        result = 31 * result + jalviViaActions.hashCode()
        return result
    }

    override fun toString(): String {
        // The label customerassets follows the JSON key, not the property name customerAssets.
        return "CFOResponse(accountHoldingsSummary=$accountHoldingsSummary, liabilities=$liabilities, customerassets=$customerAssets, customerProfile=$customerProfile, customerPreferences=$customerPreferences, cpfInvestmentSRS=$cpfInvestmentSRS, topUp=$topUp, investment=$investment, portfolio=$portfolio, policyList=$policyList, webviewData=$webviewData, jalviViaActions=$jalviViaActions)"
    }
}
