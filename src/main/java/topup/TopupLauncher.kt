/*
 * Opens the top-up web flow inside a DaaS client. launchTopup forwards to launchTopupWithOptions
 * with travel mode off. That method sets TopupFlowManager's travel mode, builds a landing session
 * and init parameters, and builds a client whose page URL comes from buildDaasUrl. Before the
 * client starts, a bridge listener is attached: it sends navigation payloads to the
 * TopupResultHandler stored in the companion, injects the init config into the page when data
 * arrives, and closes on error code "440". The handler field is shared and replaced on every
 * launch.
 */
package topup

import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import pelvetia.bridge.BridgeCallbackHandler
import daas.bridge.DaasBuilder
import errors.ErrorData
import flags.FeatureFlagProvider
import daas2.JsonUtils
import app.model.DaasWebSettings
import app.support.AppDataUtility
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper

class TopupLauncher {
    companion object {
        /**
         * Reading this before any launch throws UninitializedPropertyAccessException. The listener
         * reads it when each callback fires, so a newer launch also redirects callbacks from
         * bridges created earlier.
         */
        lateinit var topupCallbackEventHandler: TopupResultHandler

        /**
         * Travel mode joins the DaaS base URL with the DAAS_PATH_KEY setting. Otherwise the
         * environment-specific "/transfers/" URL is built through ApiUrls.
         */
        fun buildDaasUrl(appEnv: String, travelBoolean: Boolean): String {
            val daasUrl = when (travelBoolean) {
                true -> "${ApiUrls.getDaasBaseUrl()}${MBApplication.getSettings().get("DAAS_PATH_KEY")}"
                false -> ApiUrls.buildUrl(appEnv, "/transfers/")
            }
            return daasUrl
        }

        /**
         * Header and footer are shown, while swipe refresh, zoom and full screen are off. The two
         * leading positional flags are both passed as true.
         */
        fun buildDaasConfig(): DaasWebSettings = DaasWebSettings(
            true,
            true,
            showHeader = true,
            showFooter = true,
            enableSwipeRefresh = false,
            enableZoom = false,
            isFullScreen = false
        )

        fun launchTopup(
            entryPoint: String,
            activity: AppBaseActivity<AppBaseView<*>>,
            appEnv: String,
            flagProvider: FeatureFlagProvider?,
            callbackHandler: MetaData? = null
        ) {
            launchTopupWithOptions(
                entryPoint = entryPoint,
                activity = activity,
                appEnv = appEnv,
                flagProvider = flagProvider,
                travelBoolean = false,
                callbackHandler = callbackHandler,
                srsAccountNumber = null
            )
        }

        fun launchTopupWithOptions(
            entryPoint: String,
            activity: AppBaseActivity<AppBaseView<*>>,
            appEnv: String,
            flagProvider: FeatureFlagProvider?,
            travelBoolean: Boolean = false,
            callbackHandler: MetaData? = null,
            srsAccountNumber: String? = null
        ) {
            // This runs on every launch, so a normal launch writes false and a previous travel
            // launch's mode does not carry over.
            TopupFlowManager.setTravelMode(travelBoolean)
            topupCallbackEventHandler = TopupResultHandler(activity)
            var session = TopupFlowManager.buildLandingConfig(entryPoint)
            // This is null when the flow is reached through launchTopup.
            session.expiry = srsAccountNumber
            val service = MfeRequestHelper.findServiceConfig(activity, "Topup")
            // Travel mode picks the SRS parameter builder, and both builders receive the same
            // session, environment and flags.
            val initConfig = if (travelBoolean) {
                TopupFlowManager.buildSrsTopupParams(session, appEnv, flagProvider)
            } else {
                TopupFlowManager.buildTopupParams(session, appEnv, flagProvider)
            }
            // The config is serialized once and used twice: as the page's init data and in the
            // script injected on each onDataReceived.
            val config = initConfig.toString()
            val daas = DaasBuilder().withServiceId(session.serviceId)
                .withRenderingString(service["renderingString"].asString)
                .withSettings(buildDaasConfig())
                .withDefaults()
                .withPage(
                    activity,
                    "Topup",
                    config,
                    TopupLauncher.buildDaasUrl(appEnv, travelBoolean)
                )
                .build()
            val bridge = daas.bridge

            bridge.setCommListener(object : BridgeCallbackHandler() {
                override fun getIdentifier(): String = AppDataUtility().retrieveNativeData()

                override fun onNavigate(payload: String?) {
                    // The handler is read from the companion field at call time, not captured
                    // here.
                    topupCallbackEventHandler.handleDaasCallback(payload, bridge, callbackHandler, daas)
                }

                override fun onDataReceived(data: String) {
                    // The incoming data is ignored. The same config JSON is pasted directly as the
                    // argument to window.initiateWebView on every receipt.
                    daas.bridge.loadScript(String.format("window.initiateWebView(%s)", config))
                }

                // Ignored
                override fun onMessageReceived(message: String?) {}

                override fun onErrorReceived(errorData: ErrorData) {
                    // Only code "440" closes the bridge, and any other error is dropped without
                    // action.
                    if (errorData.code == "440") {
                        bridge.resetAndClose()
                    }
                }
            })
            // The listener is already attached when the client is launched and started here.
            JsonUtils.launchDaas(daas)
            daas.start()
        }
    }
}
