/*
 * Answers callbacks from a DaaS web client. It builds the landing URL and the model sent to the
 * page, and turns call-to-action strings from the page into native navigation, dialogs or bridge
 * calls. It also decides when a load failure shows a service-unavailable alert. Subclasses supply
 * the React path and base URL, which constructReactLandingPageUrl joins with the Adobe query. The
 * fields daasInvocationListener and reactLandingURL are set from outside: the listener provides
 * the entry point used by constructReactModel and by the fallback CTA branch, and reactLandingURL
 * is matched against failing URLs.
 */
package app.daas

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import app.analytics5.AppsFlyerEvent
import app.model3.CallToAction
import app.model3.CommonDaasDataModel as CommonDataModel
import app.model3.NavigationAction
import app.model3.NavigationTarget
import app.support.DeeplinkHandler
import app.support.AlertDialogs as DialogUtil
import app.webbridge.ApiUrls
import pelvetia.bridge.ClientCommunicationBridge
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import daas.DaasCtaHandler
import daas.DaasInvocationListener
import daas.bridge.DaasClient
import daas2.JsonUtils
import errors.ErrorData
import res.StringRes
import logging.Logger
import flags.FeatureFlagProvider

abstract class DaasCallbackHandler<T : NavigationAction>(
    val iwProvider: SolvaZaProvider,
    val flagProvider: FeatureFlagProvider? = null
) : DaasCtaHandler<T> {

    override var observableData: LiveData<Any>? = null
    override var daasInvocationListener: DaasInvocationListener? = null
    /**
     * A failure reported for exactly this URL shows the service-unavailable alert whatever its
     * error code.
     */
    override var reactLandingURL: String? = null

    /** The listener and flag provider under the getter names that Kotlin subclasses call. */
    @JvmName("invocationListenerOf")
    fun getDaasInvocationListener(): DaasInvocationListener? = daasInvocationListener

    @JvmName("flagProviderOf")
    fun getFlagProvider(): FeatureFlagProvider? = flagProvider
    /**
     * Built on the first dynamicDeeplink action only and reused for later ones.
     */
    private val bannersDynamicDeepLinkHandler: DeeplinkHandler by lazy {
        DeeplinkHandler()
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return false
    }

    override fun showDebugToastForAnyException(context: Context, errorData: ErrorData) {
    }

    override fun constructReactLandingPageUrl(): String {
        val url = ApiUrls.buildUrl(returnBaseUrl(), returnReactPath())
        Logger.logger.log("constructReactLandingPageUrl finalPath: %s", url)
        // The Adobe parameters are appended as the query string after a literal "?".
        return url + "?" + returnAdobeParams()
    }

    open fun returnBaseUrl(): String = ApiUrls.baseUrl()

    open fun returnReactPath(): String? = null

    override fun constructReactModel(): NavigationTarget {
        return CommonDataModel(
            entryPoint = JsonUtils.getEntryPoint(daasInvocationListener)
        )
    }

    override fun deeplinkTo(daas: DaasClient, launcherActivityContext: Context?, data: String?) {
        Logger.logger.log("DaasCallbackHandlerImpl:deeplinkTo:data:%s", data)
        // override child classes with your own implementation.
    }

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<T>?
    ) {
        // A null cta falls into the else branch, since cta?.action is then null. Each named action
        // returns, so the trailing "not handled" log runs only after the else branch.
        when (cta?.action) {
            "dismiss_shimmer" -> {
                JsonUtils.dismissShimmer(daas.bridge)
                return
            }

            "ActivateIxvoNia" -> {
                daas.bridge.resetAndClose()
                // The unchecked cast requires the launcher context to be an AppBaseActivity for
                // this action.
                val activity = launcherActivityContext as AppBaseActivity<*>
                activity.activateIxvoNia()
                return
            }

            "logout" -> {
                daas.bridge.activity.finish()
                (launcherActivityContext as AppBaseActivity<*>?)?.navigateToLogOut()
                return
            }
            "OPEN_PDF" -> {
                // A payload that is not a NavigationAction ends the action without opening
                // anything.
                val data = cta.payload as? NavigationAction
                data?.let {
                    JsonUtils.openPdf(data.externalUrl, daas.bridge.activity, data.title)
                }
                return
            }
            "OPEN_URL" -> {
                val data = cta.payload as? NavigationAction
                data?.let {
                    JsonUtils.openUrl(data.externalUrl, daas.bridge.activity)
                }
                return
            }
            "SESSION_TIMEOUT" -> {
                daas.bridge.resetAndClose()
                // The forced logout runs only from the dialog callback, after the bridge has
                // already been reset and closed.
                DialogUtil.showSessionExpiredAlert(launcherActivityContext) {
                    val activity = launcherActivityContext as AppBaseActivity<*>
                    activity.invokeForceLogout()
                }
                return
            }

            "hideBottomNavBar" -> {
                hideShowNavBar(launcherActivityContext, cta)
                return
            }

            "dynamicDeeplink" -> {
                val data = cta.payload as? NavigationAction
                data?.let {
                    Logger.logger.log("DaasCallbackHandlerImpl::dynamicDeeplink:%s", it)
                    // With no launcher context the dynamic deeplink is dropped after logging.
                    launcherActivityContext?.let {
                        bannersDynamicDeepLinkHandler.handlePayload(launcherActivityContext, data)
                    }
                }
                return
            }
            else -> {
                // The check runs when the provider is null, the "isDashboardUplift" flag is off,
                // or React is disabled. An empty entry point falls back to
                // constructReactModel().entryPoint, so a subclass that overrides the model
                // supplies the value. A CTA equal to the entry point then closes the web activity.
                if (flagProvider?.isFlagEnabled(
                        "isDashboardUplift"
                    ) != true || !isDaasReactEnabled()
                ) {
                    val entryPoint = JsonUtils.getEntryPoint(daasInvocationListener)
                    val entryPointJson =
                        entryPoint.ifEmpty { constructReactModel().entryPoint }
                    if (cta?.action == entryPointJson) {
                        daas.bridge.activity.finish()
                    }
                }
            }

        }
        // Prints the CTA as JSON, or "null not handled" when cta is null.
        Logger.logger.log(
            "${if (cta != null) JsonUtils.toJson(cta) else null} not handled"
        )
    }

    private fun hideShowNavBar(launcherActivityContext: Context?, cta: CallToAction<T>?) {
        // Other activity types are ignored. A missing or false hideNavBar shows the bottom
        // navigation.
        if (launcherActivityContext is DashboardReactActivity) {
            val isHide = cta?.payload?.hideNavBar
            if (isHide == true) {
                launcherActivityContext.hideBottomNav()
            } else {
                launcherActivityContext.showBottomNav()
            }
        }
    }

    override fun handleDeviceFunctions(daas: DaasClient, func: String?) {
        super.handleDeviceFunctions(daas, func)
    }

    override fun handleOnBackpressed(daas: DaasClient) {
        super.handleOnBackpressed(daas)
    }

    override fun initWebView(daasBridge: ClientCommunicationBridge) {
        // constructReactModel is called twice: once for the injected script and once for the
        // onePagerFlow check that sends the AppsFlyer landing event.
        daasBridge.loadScript(
            "window.initiateWebView(" + JsonUtils.toJson(constructReactModel()) + ")"
        )
        if (constructReactModel().landingPage == "onePagerFlow") {
            AppsFlyerEvent.AppsFlyerEventBuilder().build().trackEvent("af_dalviren_landing")
        }
    }

    override fun showDialogAlertForServiceUnavailability(daas: DaasClient, errorData: ErrorData) {
        // The alert needs either a case-insensitive match of the disconnected message with code
        // "-2", or a failing URL equal to reactLandingURL. Its button closes the web activity.
        if ((errorData.message.equals(
                "net::ERR_INTERNET_DISCONNECTED",
                true
            )
                    && errorData.code.equals("-2", true))
            || errorData.url == reactLandingURL
        ) {
            val activity = daas.bridge.activity
            DialogUtil.showAlertTwoButtons(
                activity,
                activity.getString(StringRes.alert_head),
                activity.getString(StringRes.serviceUnavailable),
                activity.getString(StringRes.ok),
                null,
                null) { daas.bridge.activity.finish() }
        }
    }

    override fun is2FARequired(): Boolean {
        if (is2FARequiredToStart()) {
            // 2FA is required unless settings hold "is2FAElevated" as true. The stored value is
            // cast to Boolean. In this base class is2FARequiredToStart is false, so the result is
            // false.
            return !(MBApplication.getSettings().containsKey("is2FAElevated") && MBApplication.getSettings()
                .get("is2FAElevated") as Boolean)
        }
        return false
    }

    override fun is2FARequiredToStart(): Boolean {
        return false
    }

    override fun showDialogpermissionDenial(daas: DaasClient) {
        super.showDialogpermissionDenial(daas)
    }

    override fun shouldCallInitWebView(): Boolean {
        return false
    }

    override fun shouldCallServiceBeforeLaunch(): Boolean {
        return false
    }

    override fun isFeatureEnabled(): Boolean {
        return false
    }

    override fun observeCustomData(): Boolean {
        return false
    }

    override fun onUpdateObservableData(daas: DaasClient, data: Any) {
    }

    override fun returnAdobeParams(): String {
        // TS is whole seconds, for example 1700000000123 ms gives 1700000000. A missing "AA_MCID"
        // is concatenated as the text "null". The whole string is URI-encoded as a single
        // parameter value.
        return "adobe_mc=" + Uri.encode(
            "TS=" + System.currentTimeMillis() / 1000 +
                    "|MCMID=" + MBApplication.getSettings()["AA_MCID"] + "|MCORGID=ADOBE_ORG_ID_PLACEHOLDER@AdobeOrg"
        )
    }

    override fun nativeStoreUpsert(data: String?) {
        super.nativeStoreUpsert(data)
    }

    override fun nativeStoreRetrieve(key: String?): String {
        return super.nativeStoreRetrieve(key)
    }

    override fun isDaasReactEnabled(): Boolean {
        return super.isDaasReactEnabled()
    }

}
