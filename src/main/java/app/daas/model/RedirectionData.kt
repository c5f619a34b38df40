/*
 * Gson model of the payload behind a redirection: deep-link and navigation flags, CTA, carStatus
 * and ckaStatus strings, page type, account and fund identifiers, a URL, nested extra data and
 * product details. Properties are private, so callers read them through the getters below. The
 * secondary constructor puts its second argument into serviceId and blanks the account and fund
 * fields.
 */
package app.daas.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only when Kotlin code omits an argument; extraData has none, so every caller must
 * pass it, possibly as null.
 */
data class RedirectionData(
    @SerializedName("isDeepLink")
    private val isDeeplink: Boolean? = false,
    @SerializedName("serviceId")
    private var serviceId: String? = "",
    @SerializedName("extraData")
    private val extraData: SailorDaasExtraData?,
    @SerializedName("shouldHideGlobalNav")
    private var shouldHideGlobalNav: Boolean? = false,
    @SerializedName("ctaSelected")
    private val ctaSelected: String? = "",
    @SerializedName("carStatus")
    private val carStatus: String? = "",
    @SerializedName("ckaStatus")
    private val ckaStatus: String? = "",
    @SerializedName("pageType")
    private val pageType: String? = "",
    @SerializedName("isExtendSession")
    private var isExtendSession: Boolean? = false,
    @SerializedName("accountIdString")
    private val accountIdString: String? = "",

    @SerializedName("accountSysgenId")
    private val accountSysgenId: String? = "",
    @SerializedName("accountType")
    private val accountType: String? = "",
    @SerializedName("fundCurrency")
    private val fundCurrency: String? = "",
    @SerializedName("isindbs")
    private val isindbs: String? = "",
    @SerializedName("tabId")
    private val tabId: String? = "",
    @SerializedName("distType")
    private val distType: String? = "",
    @SerializedName("fundName")
    private val fundName: String? = "",
    @SerializedName("productType")
    private val productType: String? = "",
    @SerializedName("url")
    private val url: String = "",
    @SerializedName("productDetails")
    private val productDetails: ProductDetails? = null) {

    // Account and fund fields are set to empty strings; url and productDetails keep their defaults
    constructor(
        isDeeplink: Boolean?,
        navPlannerCkaCarQuestions: String?,
        extraData: SailorDaasExtraData?,
        shouldHideGlobalNav: Boolean?,
        ctaSelected: String?,
        carStatus: String?,
        ckaStatus: String?,
        pageType: String?,
        isExtendSession: Boolean?
    ) : this(
        isDeeplink, navPlannerCkaCarQuestions, extraData, shouldHideGlobalNav, ctaSelected, carStatus, ckaStatus,
        pageType, isExtendSession, "", "", "", "", "", "", "", "", ""
    )

    // A JSON null or an explicit null argument comes back as null, not as the empty-string
    // default.
    fun getAccountIdString(): String? {
        return accountIdString
    }
    fun getAccountSysgenId(): String? {
        return accountSysgenId
    }

    fun getAccountType(): String? {
        return accountType
    }

    // The secondary constructor stores carStatus and ckaStatus as they are passed, unlike the
    // account and fund fields it blanks.
    fun getCarStatus(): String? {
        return carStatus
    }

    fun getCkaStatus(): String? {
        return ckaStatus
    }
    fun getCtaSelected(): String? {
        return ctaSelected
    }
    fun getDistType(): String? {
        return distType
    }

    fun getFundCurrency(): String? {
        return fundCurrency
    }

    fun getFundName(): String? {
        return fundName
    }

    fun getIsindbs(): String? {
        return isindbs
    }
    fun getPageType(): String? {
        return pageType
    }
    // This string is separate from the ProductType object nested inside extraData.
    fun getProductType(): String? {
        return productType
    }

    fun getTabId(): String? {
        return tabId
    }

    // Declared non-null, unlike the other getters here, so Kotlin callers need no null check; an
    // omitted argument yields the empty string.
    fun getUrl(): String {
        return url
    }

    // Three outcomes are possible: true, false, or null when null is passed explicitly, so callers
    // must handle null on its own.
    fun getIsExtendSession(): Boolean? {
        return isExtendSession
    }

}
