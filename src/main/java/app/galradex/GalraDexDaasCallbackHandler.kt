package app.galradex

import android.app.Activity
import android.content.Context
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.webbridge.ApiUrls
import com.google.gson.reflect.TypeToken
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterWebViewActivity
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.ContributionRequestType
import common.TokenStore
import config.Environment2
import daas.bridge.DaasClient
import daas2.JsonUtils
import flags.FeatureFlagProvider
import javax.inject.Inject
import pelvetia.bridge.ClientCommunicationBridge
import resources.StringRes

/**
 * Takes the calls of the GalraDex (Be Better) web page into the app, and answers the page's
 * requests once the screen has loaded their data.
 */
class GalraDexDaasCallbackHandler @Inject constructor(
    iwProvider: SolvaZaProvider,
    flagProvider: FeatureFlagProvider
) : DaasCallbackHandler<GalraDexDaasWebViewPayload>(iwProvider, flagProvider) {

    /** The screen that hosts the page; set by the launcher before the page is built. */
    var activity: Activity? = null
        private set

    /** The bridge of the page's client, once the page has set it up or called the app. */
    private var bridge: ClientCommunicationBridge? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    override fun initWebView(daasBridge: ClientCommunicationBridge) {
        bridge = daasBridge
        super.initWebView(daasBridge)
    }

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<GalraDexDaasWebViewPayload>?
    ) {
        // The page's answers go back through the bridge of the client that called.
        bridge = daas.communicationBridge
        // The page's requests for the customer's contributions go to the Be Better screen, which
        // loads them and answers under the same name.
        val screen = activity as? BeBetterWebViewActivity
        val payload = cta?.payload
        if (screen != null && payload != null &&
            ContributionRequestType.values().any { it.getRequestMethod() == cta.action }
        ) {
            screen.onContributionRequest(payload)
            return
        }
        super.handleCtaActions(daas, launcherActivityContext, cta)
    }

    /**
     * Answers the page's request named requestMethod with the JSON data, as an event the page
     * listens for. Nothing is sent before the page has a bridge.
     */
    fun resolveWebCall(requestMethod: String, data: String) {
        bridge?.loadScript("window.dispatchEvent(new CustomEvent('$requestMethod', { detail: $data }))")
    }

    /** The back key while the page shows a bottom sheet: the page closes the sheet. */
    fun dispatchBottomSheetBackPress() {
        resolveWebCall("bottomSheetBackPress", "{}")
    }

    /** The back key on a page the screen doesn't handle itself: the page goes back a step. */
    fun handleBackNavigation() {
        resolveWebCall("backNavigation", "{}")
    }

    override fun constructReactModel(): GalraDexDaasModel {
        val environmentConfig = ApiUrls.getEnvironmentConfig().apply {
            setUat((iwProvider.getEnvironmentName() == Environment2.UAT.name).toString())
        }
        // The page the invoker asked for; the GalraDex home without one.
        val landingPage = JsonUtils.getEntryPoint(daasInvocationListener).ifEmpty { "galradex" }
        val metadata = GalraDexMetaData(
            flagProvider?.isEnabled("isNetworthPositionEnabled") ?: false,
            "",
            landingPage
        )
        return GalraDexDaasModel(
            Authorisation = TokenStore.getInstance().getAuthToken(),
            customerInfo = ApiUrls.getCustomerInfo(),
            mfe = "galradex",
            environmentConfig = environmentConfig,
            channel = "mobile",
            adobeId = MBApplication.getInstance().resources.getString(StringRes.adobe_app_id),
            metadata = metadata,
            deviceInfo = ApiUrls.getDeviceInfo(),
            region = "SG",
            customerPreferences = ApiUrls.getCustomerPreferences(),
            uatEnv = null,
            mfeName = "galradex",
            landingPage = landingPage,
            entryPoint = landingPage
        )
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<GalraDexDaasWebViewPayload>> {
        return object : TypeToken<CallToAction<GalraDexDaasWebViewPayload>>() {}
    }
}
