/*
 * Web view DAAS session whose init builds the page URL, creates the session through daasFactory
 * and registers itself on the event bus. Bridge callbacks from the page are forwarded to the
 * WebViewBridge listener, and dataTrack logs a failure instead of throwing.
 */
package daas2

import android.net.Uri
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.solvaza.SolvaZaProvider
import melrivel.WebViewBridge
import errors.ErrorData
import flags.FeatureFlagProvider
import logging.Logger

class SingleWebViewDaas(
        val listener: WebViewBridge,
        val daasConfig: DaasConfig,
        val initiateWebViewParam: Any,
        val iwProvider: SolvaZaProvider,
        val flagProvider: FeatureFlagProvider
) : DaasWebViewBase() {

    init {
        setDaasSession(
                daasFactory.create(buildDaasUrl(daasConfig),
                        daasConfig.appConfig,
                        AnalyticsTracker.toWebViewParam(initiateWebViewParam),
                        daasConfig.bridgeConfig,
                        daasConfig.featureConfig))
        daasComponent.eventBus.register(this)
    }

    override fun onForwardedData(data: String?) {
        listener.closeView(data)
    }

    override fun onForwardedEvent(data: String?) = listener.openDeposit(data)

    override fun initiateWebView(data: String) = listener.initiateWebView(data)

    override fun nativeStoreRetrieve(data: String?): String = listener.nativeStoreRetrieve(data)

    override fun nativeStoreUpsert(data: String?) = listener.nativeStoreUpsert(data)

    override fun navigateTo(data: String?) = listener.navigateTo(data)

    override fun onNavigationEvent(data: String?) = listener.hideProgress8(data)

    override fun onError(errorData: ErrorData) {
        listener.showError10(errorData)
    }

    override fun dataTrack(data: String) {
        try {
            listener.showToast2(data)
        } catch (exception: Exception) {
            Logger.logError(exception, "dataTrack: Failed to forward data to listener - data: %s", data)
        }
    }

    /**
     * Joins the base URL, the authority and a query. For example, with no DAAS_PATH_KEY and
     * environment "UAT", the authority is environmentUrl.uat, giving base + uat + "?adobe_mc=" +
     * the encoded attributes + "&sysgenuid=" + the customer id + "&source=mobile_app".
     */
    fun buildDaasUrl(daasDomain: DaasConfig): String {
        val environment = iwProvider.serverEnvironment
        val env = MBApplication.getSettings()["DAAS_PATH_KEY"]
        // A configured path overrides the environment-specific URL
        var mAuthority: String? = env?.toString()
        // TS is the current time in whole seconds; the whole attribute string is URL-encoded
        // below, so its | and = characters stay inside the adobe_mc query value.
        val mAdobeAttributes: String = "TS=" + System.currentTimeMillis() / 1000 + "|MCMID=" + MBApplication.getSettings()["AA_MCID"] + "|MCORGID=ADOBE_ORG_ID@AdobeOrg"
        val mUserName = MfeRequestHelper.getCustSysgenId2()
        val mBaseUrl = ApiUrls.getBaseUrl()
        if (mAuthority == null) {
            // Only UAT and PILOT have their own entries; any other environment value, including
            // null, uses prod.
            mAuthority = when (environment) {
                "UAT" -> daasDomain.environmentUrl.uat
                "PILOT" -> daasDomain.environmentUrl.pilot
                else -> daasDomain.environmentUrl.prod
            }
        }

        val url = mAuthority + "?adobe_mc=" + Uri.encode(mAdobeAttributes) + "&sysgenuid=" + mUserName + "&source=mobile_app"
        Logger.log("SingleWebViewDaas Web Url %s", mBaseUrl + url)
        return mBaseUrl + url
    }

    companion object
}
