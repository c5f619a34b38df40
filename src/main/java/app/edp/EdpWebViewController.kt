/*
 * Builds and starts a bridge-hosted "EDPMFE" web app inside an activity and wires its bridge
 * events to an EdpActionHandler. openWebView first fixes the WebView settings, then picks the
 * bridge URL by environment. It then attaches a callback that forwards navigation events to the
 * handler, and only after that launches.
 */
package app.edp

import android.webkit.WebSettings
import app.model.DaasWebSettings
import app.support.AppDataUtility
import app.webbridge.ApiUrls
import pelvetia.bridge.BridgeCallbackHandler
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.solvaza.SolvaZaProvider
import config.Environment2
import daas.bridge.DaasBuilder
import errors.ErrorData
import logging.Logger

class EdpWebViewController(private val iwProvider: SolvaZaProvider) {

    /**
     * One handler per controller, shared by every bridge this controller opens.
     */
    val actionHandler = EdpActionHandler()

    fun openWebView(
        activity: AppBaseActivity<AppBaseView<*>>,
        params: String,
        isActivityFinish: Boolean
    ) {
        val daasWebSettings =
            DaasWebSettings(
                allowContentAccess = true,
                domStorageEnabled = true,
                cacheMode = WebSettings.LOAD_DEFAULT,
                databaseEnabled = true,
                loadWithOverviewMode = true,
                useWideViewPort = true,
                builtInZoomControls = false,
                displayZoomControls = false,
                supportZoom = false
            )
        // The URL is ApiUrls.getBaseUrl() plus a path chosen by the provider's environment. A
        // value equal to Environment2.PILOT.name appends "pilot-digi-web/bridge/"; any other value
        // appends "digi-web/bridge/".
        val daas = DaasBuilder().newBuilder().setWebSettings(daasWebSettings).setup(
            activity,
            "EDPMFE",
            params,
            ApiUrls.getBaseUrl() +
                    if (iwProvider.getEnvironment() == Environment2.PILOT.name) "pilot-digi-web/bridge/" else "digi-web/bridge/"

        ).build()
        daas.getBridge().setBridgeCallback(object : BridgeCallbackHandler() {
            override fun onNavigate(data: String?) {
                Logger.logger.log("navigateTo >> %s", data.toString())
                // isActivityFinish is captured here and later decides whether a close action
                // finishes the activity.
                actionHandler.handleAction(data, activity, daas, isActivityFinish)
            }

            // A warning does not close anything natively. It is answered by sending
            // BACK_BUTTON_CTA_EVENT back to the page.
            override fun onWarning(data: String?) {
                Logger.logger.log("onBackPressed >> %s", data)
                val json = "{\"action\":\"BACK_BUTTON_CTA_EVENT\"}"
                daas.getBridge().evaluateJavascript("window.sendNativeDataToReactMFE($json)")
            }

            override fun onDataReceived(data: String) {
                Logger.logger.log("initiateWebView >> %s", data)
            }

            override fun onErrorReceived(errorData: ErrorData) {
                actionHandler.logError(errorData, activity, daas)
            }

            override fun getIdentifier(): String {
                return AppDataUtility().retrieveNativeData()
            }
        })
        // Called only after the callback is attached.
        daas.launch()

    }
}
