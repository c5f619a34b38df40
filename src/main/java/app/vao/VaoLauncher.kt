/*
 * Opens the "vanda-VAO-service" web micro frontend as a standalone page and reacts to the
 * navigation messages it sends back. launch reads the service config, builds the service URL from
 * the provider's base URL, and attaches a bridge listener before starting the page. Each navigate
 * message is parsed as JSON and passed to handleAction. handleAction picks the reaction from the
 * "action" field. Most reactions close the page and then either refresh the dashboard's views or
 * navigate elsewhere, depending on whether the context is a DashboardActivity.
 */
package app.vao

import android.content.Context
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import app.dashboard.launcher.DashboardLauncher
import app.support.AppDataUtility
import app.support.FeatureFlags2
import app.ui.StringUtils2
import app.webbridge.MfeRequestHelper
import pelvetia.bridge.BridgeCallbackHandler
import daas.bridge.DaasBuilder
import errors.ErrorData
import logging.Logger
import org.json.JSONException
import kotlin.jvm.JvmStatic

/**
 * VAO Launcher
 */
object VaoLauncher {

    /**
     * Launch VAO MFE by providing a context and entry point parameter
     *
     * @param context activity context from where we provide VAO
     * @param entryPoint entry point passed to the VAO parameters
     * @param deeplinkNavigator used for detail updates outside the dashboard
     * @param exitPointUtility used to open the card destination outside the dashboard
     */
    @JvmStatic
    fun launch(context: Context, iwProvider: SolvaZaProvider, entryPoint: String,
               deeplinkNavigator: DeeplinkNavigator?, exitPointUtility: DashboardLauncher?) {
        // The config must hold "tribe" and "domain" string entries, which are read when the
        // library is built below.
        val configJson = MfeRequestHelper.findServiceConfig(context, "vanda-VAO-service")
        val serviceUrl = MfeRequestHelper.getServiceUrl(iwProvider.baseUrl, configJson)
        // The service name here is the same string that handleAction later passes to closePage.
        val daasBuilder = DaasBuilder().setStandalone(true).setServiceName("vanda-VAO-service")
            .setRenderFunction("window.renderStandAloneBaseApp")
        val params = MfeRequestHelper.getVAOParams(entryPoint)
        val daasLib = daasBuilder.build(context, serviceUrl, params,
                configJson.get("tribe").asString,
                configJson.get("domain").asString)
        val bridge = daasLib.bridge
        // The listener captures bridge, so any callback can reset and close the page it belongs
        // to.
        bridge.setCommListener(object : BridgeCallbackHandler() {
            override fun onNavigate(data: String?) {
                try {
                    // Only these two parse failures are caught; each is logged, and then the
                    // bridge is reset and closed instead of acting on the message.
                    val dataObj = Gson().fromJson(data, JsonObject::class.java)
                    handleAction(context, dataObj, iwProvider, deeplinkNavigator, exitPointUtility)
                } catch (e: JSONException) {
                    Logger.error(e)
                    bridge.resetAndClose()
                } catch (e: JsonParseException) {
                    Logger.error(e)
                    bridge.resetAndClose()
                }
            }

            // Status changes are ignored.
            override fun onStatusChanged(data: String) {
            }

            override fun onErrorReceived(errorData: ErrorData) {
                // Only error code "440" closes the page; any other error code has no effect here.
                if (errorData.code == "440") {
                    bridge.resetAndClose()
                }
            }

            // Warnings are ignored.
            override fun onWarning(warning: String?) {

            }

            override fun getIdentifier(): String {
                // The page's identifier is read anew from a fresh AppDataUtility on each call.
                return AppDataUtility().retrieveNativeData()
            }
        })
        // The page starts only after the listener is set, so its first messages already reach
        // handleAction.
        daasLib.launch()
    }

    /**
     * These are the action strings handleAction matches; any other action does nothing at all.
     */
    private const val LINK_DEBIT_CARD_KEY = "LinkDebitCardAccount"
    private const val UPDATE_CONTACT_DETAILS_KEY = "UpdateContactDetails"
    private const val UPDATE_ADDRESS_DETAILS_KEY = "UpdateAddressDetails"
    private const val FIND_OUT_MORE_KEY = "inAppBrowser"
    private const val APPLY_VISA_DEBIT_CARD_KEY = "ApplyDBSVisaDebitCard"
    private const val APPLY_TAB_VAO_KEY = "applyTabVAO"
    private const val MORE_TAB_VAO_KEY = "moreTabVAO"

    /**
     * Handles an action sent from the VAO micro frontend
     */
    fun handleAction(context: Context, dataObj: JsonObject, iwProvider: SolvaZaProvider,
                     deeplinkNavigator: DeeplinkNavigator?, exitPointUtility: DashboardLauncher?) {
        // A blank action returns at once and leaves the page open.
        val action = dataObj["action"].asString
        if (StringUtils2.isBlank(action)) {
            return
        }
        if (action != null) {
            when (action) {
                 UPDATE_CONTACT_DETAILS_KEY -> {
                     MfeRequestHelper.closePage(context, "vanda-VAO-service")
                     // The shared app data "feature" entry is set before the refresh or navigation
                     // call, so it is already in place when that runs.
                     MBApplication.getAppData().put("feature", "contact-details")
                     // Inside the dashboard, a feature flag chooses between refreshMoreView and
                     // updateMoreFragment. Elsewhere, the deeplink navigator opens the update
                     // screen; if it is null, only the page close happens.
                     if (context is DashboardActivity) {
                         if (FeatureFlags2.isMoreViewEnabled()) {
                             context.refreshMoreView()
                         } else {
                             context.updateMoreFragment()
                         }
                     } else {
                         deeplinkNavigator?.navigateToUpdateDetails(context)
                     }
                 }
                // This matches the contact branch, except that it stores "address" and calls
                // resetMoreFragment when the flag is off.
                UPDATE_ADDRESS_DETAILS_KEY -> {
                    MfeRequestHelper.closePage(context, "vanda-VAO-service")
                    MBApplication.getAppData().put("feature", "address")
                    if (context is DashboardActivity) {
                        if (FeatureFlags2.isMoreViewEnabled()) {
                            context.refreshMoreView()
                        } else {
                            context.resetMoreFragment() // handled for updating address
                        }
                    } else {
                        deeplinkNavigator?.navigateToUpdateDetails(context)
                    }
                }
                // Only these two activity types react after the close; any other context only
                // closes the page.
                LINK_DEBIT_CARD_KEY -> {
                    MfeRequestHelper.closePage(context, "vanda-VAO-service")
                    if (context is DashboardActivity) {
                        context.refreshMoreFragment2()
                    } else if (context is DashboardReactActivity) {
                        context.linkDebitCardAccount()
                    }
                }
                // Outside the dashboard, "explore_cards" opens through exitPointUtility, and only
                // when that launcher is non-null.
                APPLY_VISA_DEBIT_CARD_KEY -> {
                    MfeRequestHelper.closePage(context, "vanda-VAO-service")
                    if (context is DashboardActivity) {
                        context.refreshMoreFragment3()
                    } else {
                        exitPointUtility?.openDestination(context, "explore_cards")
                    }
                }
                // The two tab actions only close the page.
                APPLY_TAB_VAO_KEY -> {
                    MfeRequestHelper.closePage(context, "vanda-VAO-service")
                }
                MORE_TAB_VAO_KEY -> {
                    MfeRequestHelper.closePage(context, "vanda-VAO-service")
                }
                // This is the only action that keeps the page open. "payload" must be an object
                // with a "url" string, which opens in the provider's in-app browser.
                FIND_OUT_MORE_KEY -> {
                    val payloadObj = dataObj["payload"].asJsonObject
                    iwProvider.openInAppBrowser(context, payloadObj.get("url").asString)
                }
            }
        }
    }
}
