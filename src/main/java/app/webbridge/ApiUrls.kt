package app.webbridge

import android.os.Build
import app.model3.AnalyticsContext
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.support.FeatureFlags2
import com.lorsatix.sg.syviro.MBApplication
import common.DeviceIdProvider
import common.TokenStore
import features.FeatureFlags
import java.util.Locale
import session.AppSession

/**
 * What the MFE (web and React) pages are handed about the app and the signed-in customer: the
 * server's base URL and environment, the customer's details and preferences, and the device.
 * Everything is read from the running session, so each call reflects the current login.
 */
object ApiUrls {

    /**
     * The app's server base URL, ending in "/": its callers append a page's path to it (the EDP
     * page's "digi-web/bridge/", a web page's path).
     */
    @JvmStatic
    fun getBaseUrl(): String = baseUrl() + "/"

    /** The app's server base URL, without a trailing "/". */
    @JvmStatic
    fun baseUrl(): String = AppSession.getInstance().baseUrl.trimEnd('/')

    /** The base URL under the names the top-up page uses. */
    @JvmStatic
    fun getDaasBaseUrl(): String = baseUrl()

    /** The web bridge (web server) URL the pages load from. */
    @JvmStatic
    fun webBridgeUrl(): String = baseUrl()

    @JvmStatic
    fun getEnvironmentBaseUrl(): String = baseUrl()

    /** The base URL of the MFE pages the app opens from a deep link: the server's. */
    @JvmStatic
    fun mfeBaseUrl(): String = baseUrl()

    /**
     * The server the app talks to (its base URL), which the web pages' hosts are chosen by.
     */
    @JvmStatic
    fun getServerUrl(): String = baseUrl()

    /**
     * The customer's deposit accounts from the login answer; empty before login.
     */
    @JvmStatic
    fun depositAccounts(): List<com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails>? =
        FeatureFlags2.getDepositAccounts()

    @JvmStatic
    fun getDepositAccounts(): List<com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails>? = depositAccounts()

    /**
     * The page URL without a trailing "/" (see [buildUrl]); a path without a scheme (the
     * services' config gives its pages as paths on the app's server) is on the server's base URL.
     */
    @JvmStatic
    fun formatUrl(url: String?): String =
        if (url.isNullOrEmpty() || url.contains("://")) buildUrl(url) else buildUrl(getBaseUrl(), url)

    @JvmStatic
    fun buildLandingUrl(url: String?): String = buildUrl(url)

    @JvmStatic
    fun mfeEndpoint(url: String?): String = buildUrl(url)

    /**
     * What the pages put before the API paths they call: the server's base URL.
     */
    @JvmStatic
    fun getEndpointPrefix(): String = baseUrl()

    /**
     * The base URL joined with the path by a single "/"; the base alone when there is no path.
     */
    @JvmStatic
    @JvmOverloads
    fun buildUrl(base: String?, path: String? = null): String {
        val start = base.orEmpty().trimEnd('/')
        if (path.isNullOrEmpty()) return start
        return start + "/" + path.trimStart('/')
    }

    /** The service endpoints a page calls on the app's server, each under its path. */
    @JvmStatic
    fun sdrServiceConfig(): Map<String, String> = mapOf("url" to buildUrl(getBaseUrl(), "sdr"))

    @JvmStatic
    fun customerDetailConfig(): Map<String, String> = mapOf("url" to buildUrl(getBaseUrl(), "customer/details"))

    @JvmStatic
    fun customerPreferenceConfig(): Map<String, String> = mapOf("url" to buildUrl(getBaseUrl(), "customer/preferences"))

    /**
     * The environment block: the server's base URL, not UAT until a handler says otherwise.
     */
    @JvmStatic
    fun getEnvironmentConfig(): EnvironmentConfig = EnvironmentConfig(baseUrl(), false.toString())

    @JvmStatic
    fun environmentConfig(): EnvironmentConfig = getEnvironmentConfig()

    @JvmStatic
    fun createEnvironmentConfig(): EnvironmentConfig = getEnvironmentConfig()

    /**
     * The customer's type as the MFE pages read it: WEALTH under the SOLVAZA brand, else RETAIL.
     */
    @JvmStatic
    fun getCustomerType(): String =
        if ("SOLVAZA".equals(FeatureFlags2.getAppBrand(), ignoreCase = true)) "WEALTH" else "RETAIL"

    /**
     * Whether wealth pages draw the gradient header: the "isWealthGradientEnabled" flag.
     */
    @JvmStatic
    fun isWealthGradientEnabled(flags: flags.FeatureFlagProvider): Boolean =
        flags.isFeatureEnabled("isWealthGradientEnabled")

    /**
     * The signed-in customer from the login answer, with the session's token; empty fields
     * before login.
     */
    @JvmStatic
    fun getCustomerInfo(): CustomerInfo {
        val customer = FeatureFlags.getLoggedInSession()?.customerInfo
        return CustomerInfo(
            custSysGen = customer?.custSysgenId,
            custSegment = customer?.custSegment,
            token = TokenStore.getInstance().token,
            custCategory = null,
            customerName = customer?.customerName,
            customerId = customer?.customerId,
        )
    }

    @JvmStatic
    fun customerInfo(): CustomerInfo = getCustomerInfo()

    @JvmStatic
    fun getCustomerInfo2(): CustomerInfo = getCustomerInfo()

    /** The signed-in customer's category; empty before login. */
    @JvmStatic
    fun getCategory(): String = getCustomerInfo().custCategory.orEmpty()

    /**
     * The theme of the app's brand, as ThemeManager picks it: black for SOLVAZA, blue for POSB,
     * red otherwise.
     */
    @JvmStatic
    fun theme(): AnalyticsContext = when (FeatureFlags2.getAppBrand()?.uppercase(Locale.ROOT)) {
        "SOLVAZA" -> AnalyticsContext.BLACK
        "POSB" -> AnalyticsContext.BLUE
        else -> AnalyticsContext.RED
    }

    /**
     * Hands out the current theme (the brand's, see [theme]) to the payload models.
     */
    @JvmField
    val themeProvider = ThemeProvider()

    /** The same theme source under the name the payload builders use. */
    @JvmField
    val analytics = themeProvider

    /** The same theme source, as the insurance page reads its context. */
    @JvmField
    val analyticsContext = themeProvider

    /** The customer's client segment (franchise), as the web pages are given it. */
    @JvmStatic
    fun getClientSegment(): String = MfeRequestHelper.getClientSegment()

    class ThemeProvider {
        /** The brand's theme, as a property. */
        val context: AnalyticsContext
            get() = theme()

        fun currentTheme(): AnalyticsContext = theme()

        fun context(): AnalyticsContext = theme()

        fun analyticsContext(): AnalyticsContext = theme()
    }

    /**
     * The device's language, the brand's theme and the app's brand.
     */
    @JvmStatic
    fun getCustomerPreferences(): CustomerPreferences =
        CustomerPreferences(Locale.getDefault().toLanguageTag(), theme(), FeatureFlags2.getAppBrand())

    @JvmStatic
    fun customerPreferences(): CustomerPreferences = getCustomerPreferences()

    @JvmStatic
    fun getDefaultCustomerPreferences(): CustomerPreferences = getCustomerPreferences()

    /**
     * The segment of the signed-in customer ("" before login).
     */
    @JvmStatic
    fun segmentIndicator(): String = FeatureFlags.getLoggedInSession()?.customerInfo?.custSegment ?: ""

    @JvmStatic
    fun getSegmentIndicator(): String = segmentIndicator()

    /** The segment a payload carries when its builder names none: the signed-in customer's. */
    @JvmStatic
    fun defaultSegmentIndicator(): String = segmentIndicator()

    /** The theme a payload carries when its builder names none: the brand's. */
    @JvmStatic
    fun defaultTheme(): AnalyticsContext = theme()

    /**
     * This device: app version, the app's device id, OS version, make and model; no location.
     */
    @JvmStatic
    fun getDeviceInfo(): DeviceInfo {
        val app = MBApplication.getInstance()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        return DeviceInfo(
            appVersion = version,
            deviceUuid = DeviceIdProvider(app).deviceId,
            osVersion = Build.VERSION.RELEASE,
            deviceMake = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            latitude = null,
            longitude = null,
        )
    }

    @JvmStatic
    fun deviceInfo(): DeviceInfo = getDeviceInfo()

    /** The device block under the name the particulars payload reads it by. */
    @JvmStatic
    fun getPlatform(): DeviceInfo = getDeviceInfo()

    @JvmStatic
    fun returnDeviceInfo(): DeviceInfo = getDeviceInfo()
}
