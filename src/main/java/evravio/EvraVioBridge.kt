/*
 * Runs a web view session and handles the messages it sends back. openWebView builds and launches
 * a DaasClient, registers it with JsonUtils and attaches a callback handler whose navigation
 * events go into handleAction. handleAction parses each message into dataObj, which
 * openUrlInBrowser later reads, and dispatches on its "action" field to log out, open a browser,
 * go to the dashboard or close. A "getPageInfo" message fills pageInfo, which the warning callback
 * uses to navigate back. Feature flags pick the dashboard activity and the page name.
 */
package evravio

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.support.AppDataUtility
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard.SuppCardWebViewActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.syviro.util.SyviroUtils
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import pelvetia.bridge.BridgeCallbackHandler
import errors.ErrorData
import flags.FeatureFlagProvider
import daas2.JsonUtils
import java.util.HashMap

class EvraVioBridge(private val flagProvider: FeatureFlagProvider) {

    private val flagKey = "isSuppCardMigrationEnabled"
    /**
     * Holds the latest parsed message; each handleAction call replaces it, and openUrlInBrowser
     * checks that it is initialized before reading it.
     */
    private lateinit var dataObj: JsonObject
    /**
     * Stays null until a "getPageInfo" action arrives; until then onWarning does nothing.
     */
    private var pageInfo: JsonObject? = null

    fun handleAction(
        context: Context,
        daas: DaasClient,
        jsonData: String?
    ) {

        dataObj = Gson().fromJson(jsonData, JsonObject::class.java)
        // Actions not listed here fall through with no effect.
        when (dataObj.get("action").asString) {
            "getPageInfo" -> {
                // A second parse gives pageInfo its own object, so later messages that replace
                // dataObj leave it unchanged.
                pageInfo = Gson().fromJson(jsonData, JsonObject::class.java)
            }

            "logout" -> {
                MBApplication.getAppData()["isBannerAvailable"] = false
                // The stored page name is only overwritten when the message carries
                // aaTaggingPageName.
                if (dataObj.has("aaTaggingPageName")) {
                    MBApplication.getAppData()["pagename"] = dataObj.get("aaTaggingPageName").asString
                }
                (context as SuppCardWebViewActivity).presenter.commonLogout()
            }

            "redirectToUrlInBrowser" -> {
                openUrlInBrowser(context)
            }

            "redirectToMorePage" -> {
                // DashboardTabs maps the tab to the index passed in the "tab" extra.
                navigateToDashboard(context, daas, DashboardTabs.tabPosition(DashboardTab.MORE))
            }

            "goBackToApplyEvraVio" -> {
                // The bridge is closed before the activity is finished.
                daas.bridge.resetAndClose()
                (context as SuppCardWebViewActivity).finish()
            }

            "goToDashboard" -> {
                navigateToDashboard(context, daas, DashboardTabs.tabPosition(DashboardTab.HOME))
            }
        }
    }

    fun openWebView(
        context: SuppCardWebViewActivity,
        hashMap: HashMap<String, String?>,
        serviceUrl: String
    ) {
        val builder = DaasBuilder()
        // The builder is reset before configure, so it starts from empty settings.
        builder.reset()
        builder.configure(
            context,
            "EvraVio",
            hashMap,
            appendAnalyticsParams(serviceUrl)
        )
        val client = builder.build()
        // The client is registered with JsonUtils before it is launched.
        JsonUtils.setDaas(client)
        client.launch()
        val bridge = client.bridge

        bridge.setCommListener(object : BridgeCallbackHandler() {
            override fun onStatusChanged(data: String) {
                // Any status change hides the progress indicator, whatever the data.
                client.bridge.hideProgress()
            }

            override fun onNavigate(data: String?) {
                handleAction(context, client, data)
            }

            override fun onErrorReceived(errorData: ErrorData) {
                // Only error code "440" closes the session; other errors are ignored.
                if (errorData.code == "440") {
                    bridge.resetAndClose()
                }
            }

            override

            fun onWarning(data: String?) {
                // get returns a JsonElement whose text keeps its JSON quoting, so a route of home
                // becomes window.navigateTo("home").
                pageInfo?.let { info ->
                    bridge.loadScript("window.navigateTo(${info.get("previousPageRoute")})")
                }
            }

            override fun getIdentifier(): String {
                return AppDataUtility().retrieveNativeData()
            }
        })
    }

    private fun navigateToDashboard(context: Context, client: DaasClient, dashboardTab: Int) {
        // The bridge is closed before the dashboard starts.
        client.bridge.resetAndClose()
        val redirect: Intent =
            if (flagProvider.isFeatureEnabled("isDashboardUplift")) {
                Intent(context, DashboardReactActivity::class.java)
            } else {
                Intent(context, DashboardActivity::class.java)
            }
        // CLEAR_TOP removes the activities above an existing dashboard instance in the task.
        redirect.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        redirect.putExtra("tab", dashboardTab)
        context.startActivity(redirect)
        (context as SuppCardWebViewActivity).finish()
    }

    fun openUrlInBrowser(
        context: Context
    ) {
        // Nothing opens when no message has been parsed, when url is absent, or when it is the
        // literal text "null".
        if (::dataObj.isInitialized
            && dataObj.has("url")
            && dataObj.get("url").asString != "null"
        ) {
            SyviroUtils.openInChromeNewTask(context, dataObj.get("url").asString)
        }
    }

    /**
     * Returns "EvraVio" when the flag is off and "EvraVioDigiWeb" when it is on.
     */
    fun getPageName() =
        if (!flagProvider.isFeatureEnabled(flagKey)) "EvraVio" else "EvraVioDigiWeb"

    // Appends the Adobe Marketing Cloud visitor parameters to the URL
    private fun appendAnalyticsParams(reactUrlPath: String): String {
        // The timestamp is in seconds, so 1700000000123 ms becomes 1700000000, and the whole value
        // is URL-encoded as a single parameter.
        return reactUrlPath + "?adobe_mc=" + Uri.encode(
            "TS="
                    + System.currentTimeMillis() / 1000
                    + "|MCMID="
                    + MBApplication.getAppData()["AA_MCID"]
                    + "|MCORGID=ADOBE_ORG_ID@AdobeOrg"
        )
    }

}
