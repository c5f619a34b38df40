/*
 * Starts the AppsFlyer SDK once and turns its attribution and deep-link callbacks into app state
 * and navigation. initAppsFlyer fetches identifiers in a coroutine, subscribes onDeepLinkResult
 * for deep links, registers a conversion listener, then calls init and start. Conversion data
 * fills mediaSource and campaign. Found deep links, and first-launch conversions that carry only a
 * serviceid, both end in launchDeepLinkActivity. The stored identifiers and attribution values are
 * hidden behind ThirdPartyFlags, so readers see empty strings while the OneLink flag is off.
 */
package app.analytics5

import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.lorsatix.sg.syviro.ui.deeplink.DeepLinkActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import app.support.ThirdPartyFlags
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import org.json.JSONException
import org.json.JSONObject

object AppsFlyerManager {

    /**
     * Guards initAppsFlyer; it is set before any setup so later calls return early, and nothing
     * here resets it.
     */
    var initialized = false

    var mediaSource: String = ""
        get() = if (ThirdPartyFlags.isAppsflyerOnelinkEnabled()) field else ""
        private set

    var campaign: String = ""
        get() = if (ThirdPartyFlags.isAppsflyerOnelinkEnabled()) field else ""
        private set

    var advertisingId: String = ""
        get() = if (ThirdPartyFlags.isAppsflyerOnelinkEnabled()) field else ""
        private set

    var appsFlyerUid: String = ""
        get() = if (ThirdPartyFlags.isAppsflyerOnelinkEnabled()) field else ""
        private set

    fun onDeepLinkResult(applicationContext: Context, deepLinkResult: DeepLinkResult) {
        // Only FOUND leads anywhere; NOT_FOUND and error results are just logged.
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                Logger.logger.tag("AppsFlyerSDK").debug("Deep link found")
                handleDeepLink(deepLinkResult, applicationContext)
            }
            DeepLinkResult.Status.NOT_FOUND -> Logger.logger.tag("AppsFlyerSDK").debug("Deep link not found")
            else -> Logger.logger.tag("AppsFlyerSDK").debug("There was an error getting Deep Link data: %s", deepLinkResult.error.toString())
        }
    }

    suspend fun fetchAppsFlyerUid(applicationContext: Context) {
        // The UID is read on the caller's thread, while the blocking advertising ID lookup moves
        // to Dispatchers.IO; on any exception advertisingId keeps its previous value, "" at first.
        appsFlyerUid = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(applicationContext).toString()
        withContext(Dispatchers.IO) {
            try {
                val gaInfo: AdvertisingIdClient.Info? = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                if(gaInfo != null) advertisingId = gaInfo.id.toString()
            } catch (e: Exception) {
                Logger.logger.tag("AppsFlyerSDK").debug("could not get advertising id")
            }
        }
    }

    fun initAppsFlyer(applicationContext: Context) {
        if(initialized) {
            Logger.logger.tag("AppsFlyerSDK").debug("already initialized")
            return
        }
        initialized = true

        val appsFlyer = AppsFlyerLib.getInstance()

        // Identifier fetching runs alongside the rest of setup, so the properties can still be
        // empty right after this method returns.
        MainScope().launch {
            fetchAppsFlyerUid(applicationContext)
        }

        // AppsFlyer OneLink identifier
        appsFlyer.setAppInviteOneLink("YOUR_ONELINK_ID")

        // Resolves deep links delivered by AppsFlyer
        appsFlyer.subscribeForDeepLink{ deepLinkResult -> onDeepLinkResult(applicationContext, deepLinkResult) }

        // Receives install conversion data
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>) {
                for (attrName in conversionDataMap.keys) {
                    Logger.logger.tag("AppsFlyerSDK").debug("%s%s", "Conversion attribute: $attrName = ", conversionDataMap[attrName])
                }
                // A map without af_status throws NullPointerException here, ending the callback
                // before any attribution is stored; the same applies to is_first_launch below.
                Objects.requireNonNull(conversionDataMap["af_status"])
                if (conversionDataMap["af_status"].toString() == "Non-organic") {
                    handleConversionData(conversionDataMap)
                    Objects.requireNonNull(conversionDataMap["is_first_launch"])
                    if (conversionDataMap["is_first_launch"].toString() == "true") {
                        Logger.logger.tag("AppsFlyerSDK").debug("Conversion: First Launch")
                        // Only first launches of non-organic installs with a serviceid navigate
                        // from here; a link that already has deep_link_value is left to the
                        // deep-link callback.
                        if (conversionDataMap.containsKey("serviceid")) {
                            if (conversionDataMap.containsKey("deep_link_value")) {
                                Logger.logger.tag("AppsFlyerSDK").debug("onConversionDataSuccess: Link contains deep_link_value, deep linking with UDL")
                            } else {
                                // No deep_link_value: route by serviceid instead
                                conversionDataMap["deep_link_value"] = conversionDataMap["serviceid"]
                                    ?: ""
                                // The map is converted and launched directly, bypassing
                                // shouldRouteDeepLink; a failed conversion still starts
                                // DeepLinkActivity, just without extras.
                                launchDeepLinkActivity(
                                    convertToDeepLink(conversionDataMap),
                                    applicationContext
                                )
                            }
                        }
                    } else {
                        Logger.logger.tag("AppsFlyerSDK").debug("Conversion: Not First Launch")
                    }
                } else {
                    Logger.logger.tag("AppsFlyerSDK").debug("Conversion: This is an organic install.")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                Logger.logger.tag("AppsFlyerSDK").debug("error getting conversion data: %s", errorMessage)
            }

            // Only logged; attribution data on app open is not used.
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
                Logger.logger.tag("AppsFlyerSDK").debug("onAppOpenAttribution: This is fake call.")
            }

            override fun onAttributionFailure(errorMessage: String) {
                Logger.logger.tag("AppsFlyerSDK").debug("error onAttributionFailure : %s", errorMessage)
            }

            private fun handleConversionData(conversionDataMap: Map<String, Any>) {
                // Keys absent from the map leave the previous values untouched.
                conversionDataMap["media_source"]?.let {
                    mediaSource = it.toString()
                }

                conversionDataMap["campaign"]?.let {
                    campaign = it.toString()
                }
            }

        }

        // start() comes last, after the deep-link subscription and conversion listener are in
        // place.
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", conversionListener, applicationContext)
        appsFlyer.start(applicationContext)
    }

    // This function converts conversionDataMap to an object of class DeepLink
    private fun convertToDeepLink(conversionDataMap: Map<String, Any?>): DeepLink? {
        // Gson turns the map into JSON, which is parsed back into a JSONObject for DeepLink; only
        // JSONException is caught, giving null.
        try {
            val gson = Gson()
            val strMap = gson.toJson(conversionDataMap)
            return DeepLink.AFKeystoreWrapper(JSONObject(strMap))
        } catch (e: JSONException) {
           Logger.logger.tag("AppsFlyerSDK").debug("Error when converting map to DeepLink object: %s", e.toString())
        }
        return null
    }

    // This function launches DeepLinkActivity
    // will launch with deepLinkData if available
    private fun launchDeepLinkActivity(deepLinkData: DeepLink?, applicationContext: Context): Intent {
        val intent = Intent(applicationContext, DeepLinkActivity::class.java)
        if (deepLinkData != null) {
            val gson = Gson()
            val deepLinkObject = gson.toJson(deepLinkData)
            intent.putExtra("isAppsFlyerDL", true)
            // The extras are a flag marking the AppsFlyer origin, the DeepLink serialised by Gson,
            // and the serviceid string, which may be null.
            intent.putExtra("dlAttributes", deepLinkObject)
            intent.putExtra("serviceid", deepLinkData.getStringValue("serviceid"))
        }
        // NEW_TASK is needed because the activity is started from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(intent)
        return intent
    }

    /**
     * The caller must pass a non-null link; only the deep_link_sub2 key of the click event is
     * read, and the result is only logged.
     */
    private fun logReferrerId(deepLinkData: DeepLink?) {
        // Loading Referrer ID
        if (deepLinkData!!.clickEvent.has("deep_link_sub2")) {
            val referrerId = deepLinkData.getStringValue("deep_link_sub2")
            referrerId?.let {
                Logger.logger.tag("AppsFlyerSDK").debug("The referrerID is: %s", referrerId)
            }
        } else {
            Logger.logger.tag("AppsFlyerSDK").debug("deep_link_sub2/Referrer ID not found")
        }
    }
    // Checks whether the deep link has a target to route to
    private fun shouldRouteDeepLink(deepLinkData: DeepLink?): Boolean {
        // deepLinkValue is preferred and serviceid is the fallback; the result is false only when
        // both are null or empty. The chosen name is only logged, not passed on.
        var routeCgwName = deepLinkData!!.deepLinkValue
        if (routeCgwName.isNullOrEmpty()) {
            Logger.logger.tag("AppsFlyerSDK").debug("deep_link_value returned null")
            val serviceName = deepLinkData.getStringValue("serviceid")
            if (serviceName.isNullOrEmpty()) {
                Logger.logger.tag("AppsFlyerSDK").debug("could not find serviceName")
                return false
            }
            Logger.logger.tag("AppsFlyerSDK").debug("serviceid is $serviceName. This is an old link")
            routeCgwName = serviceName
        }
        Logger.logger.tag("AppsFlyerSDK").debug("The DeepLink will route to: %s", routeCgwName)
        return true
    }

    private fun handleDeepLink(deepLinkResult: DeepLinkResult, applicationContext: Context) {
        val deepLinkData = deepLinkResult.deepLink
        if (deepLinkData != null) {
            Logger.logger.tag("AppsFlyerSDK").debug("The DeepLink data is: %s", deepLinkData.toString())
            logReferrerId(deepLinkData)
            // Routing stops when the link has neither a deep_link_value nor a serviceid.
            if (!shouldRouteDeepLink(deepLinkData)) return
            launchDeepLinkActivity(deepLinkData, applicationContext)
        } else {
            Logger.logger.tag("AppsFlyerSDK").debug("DeepLink data came back null")
        }
    }
}
