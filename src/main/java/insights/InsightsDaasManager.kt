/*
 * Builds the web-view fragments for the insights bottom sheet and the full insights page, and
 * wires their bridge callbacks to the shared callback handler. Each URL comes from the service
 * config looked up by its key and resolved against the provider's environment. When a page reports
 * a status change, the matching InsightsDaasHelper payload is rebuilt and injected as
 * window.initiateWebView(...). Only the full-page bridge is kept, so sendToReactBridge can push
 * actions only after getInsightsReactFragment has run.
 */
package insights

import android.app.Activity
import androidx.fragment.app.Fragment
import app.pdf.ApiHeaderUtils
import app.support.AppDataUtility
import app.webbridge.MfeRequestHelper
import pelvetia.bridge.BridgeCallbackHandler
import pelvetia.bridge.ClientCommunicationBridge
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.Gson
import daas.bridge.DaasBuilder
import errors.ErrorData
import flags.FeatureFlagProvider
import logging.Logger

class InsightsDaasManager(
        private val iwProvider: SolvaZaProvider,
        private val flagProvider: FeatureFlagProvider,
        val insightsWebViewCallbackHandler: InsightsWebViewCallbackHandler,
    ) {

    /**
     * Bridge of the most recent full-page client; it is replaced on each getInsightsReactFragment
     * call and never set by the bottom sheet.
     */
    private var webViewController: ClientCommunicationBridge? = null
    /**
     * Set to true as soon as the full-page client is built, not when its page reports a status,
     * and never reset.
     */
    private var isWebViewReady = false

    fun getBottomSheetFragment(activity: Activity, params: InsightsRequestParams): Fragment {
        val config = ApiHeaderUtils.findServiceConfig(activity, "recommendations-bottom-sheet")
        val url = MfeRequestHelper.getServiceUrl(iwProvider.onePlaceEnv, config)
        Logger.debug("InsightsDaasManager:getBottomSheetFragment::URL:%s", url)
        val daasClient = DaasBuilder()
                .setBottomSheet(true)
                .configure(activity, "recommendations-bottom-sheet", "", url)
                .build()
        // Errors and navigation go to the shared handler together with this activity and client;
        // warnings are ignored.
        daasClient.getBridge().setCommListener(object : BridgeCallbackHandler() {
            override fun onErrorReceived(errorData: ErrorData) {
                insightsWebViewCallbackHandler.handleError(errorData, activity, daasClient)
            }

            // Builds a new AppDataUtility on every call to supply the native identifier.
            override fun getIdentifier(): String {
                return AppDataUtility().retrieveNativeData()
            }

            override fun onNavigate(data: String?) {
                insightsWebViewCallbackHandler.handleNavigation(data, activity, daasClient)
            }

            override fun onWarning(data: String?) = Unit

            // Runs on every status change, so the payload is rebuilt each time with the current
            // token, login data and flag value rather than values captured at creation.
            override fun onStatusChanged(data: String) {
                val updatedValue = InsightsDaasHelper.buildBottomSheetParams(
                    params,
                    iwProvider.onePlaceEnv,
                    flagProvider.isEnabled("isPersoneticsEnabled")
                )
                val stringValueWithWindowState = "window.initiateWebView($updatedValue)"
                Logger.debug("getInsightsReactFragment::script:initiateWebView")
                daasClient.getBridge().loadScript(stringValueWithWindowState)
            }

        }
        )

        return daasClient.getFragment()
    }

    /**
     * pushNotL3Selection is captured by the listener and only decides intentL3 in the payload.
     */
    fun getInsightsReactFragment(activity: Activity, pushNotL3Selection: String?): Fragment {

        val config = ApiHeaderUtils.findServiceConfig(activity, "recommendations-insights")
        val url = MfeRequestHelper.getServiceUrl(iwProvider.onePlaceEnv, config)
        Logger.debug("InsightsDaasManager:getInsightsReactFragment::URL:%s", url)

        val daasClient = DaasBuilder()
                .setFullPage(true)
                .configure(activity, "recommendations-insights", "", url)
                .build()
        webViewController = daasClient.getBridge()
        isWebViewReady = true

        webViewController?.setCommListener(
            object : BridgeCallbackHandler() {
                override fun onErrorReceived(errorData: ErrorData) {
                    insightsWebViewCallbackHandler.handleError(errorData, activity, daasClient)
                }

                override fun getIdentifier(): String {
                    return AppDataUtility().retrieveNativeData()
                }

                override fun onNavigate(data: String?) {
                    insightsWebViewCallbackHandler.handleNavigation(data, activity, daasClient)
                }

                override fun onWarning(data: String?) = Unit

                override fun onStatusChanged(data: String) {
                    val updatedValue = InsightsDaasHelper.buildInsightsParams(
                        pushNotL3Selection,
                        iwProvider.onePlaceEnv,
                        flagProvider.isEnabled("isPersoneticsEnabled")
                    )
                    val stringValueWithWindowState = "window.initiateWebView($updatedValue)"
                    Logger.debug("getInsightsReactFragment::script:initiateWebView")
                    daasClient.getBridge().loadScript(stringValueWithWindowState)
                }


            }
        )

        return daasClient.getFragment()
    }

    /**
     * Serializes the action with Gson and calls window.insightsNativeReactBridge on the stored
     * bridge. Before getInsightsReactFragment has run it does nothing, and the script is sent even
     * if the page has not yet reported a status.
     */
    fun sendToReactBridge(insightsReactActionsPayload: InsightsReactActionsPayload) {
        if (!isWebViewReady) return
        val jsonPayload = insightsReactActionsPayload.let {
            Gson().toJson(it)
        }
        Logger.debug("InsightsDaasManager:insightsNativeReactBridge($jsonPayload)")
        webViewController?.loadScript("window.insightsNativeReactBridge($jsonPayload)")
    }

}
