package com.lorsatix.sg.syviro.ui.dashboard.uplift.home

import action.DaasAction
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.webbridge.ApiUrls
import daas.bridge.DaasClient
import pelvetia.bridge.ClientCommunicationBridge

/**
 * The DAAS client of the dashboard's web-hosted home: its bridge runs the page's scripts in the
 * home's web view (when the home shows one) and tells the home's routers which page route
 * ("cards/card-details", "jalvivia", ...) the page is on.
 */
class HomeDaas(activity: () -> AppCompatActivity) {

    private val bridge = ClientCommunicationBridge()
    private val client = DaasClient(bridge)

    /** The client, as the page's handlers read it. */
    val daasClient: DaasClient
        @JvmName("daasClientProperty") get() = client

    /** The web view the page shows in; null while the home shows no page. */
    var webView: WebView? = null

    /** The route of the page shown, relative to the app's web address; "" before any page. */
    private var currentRoute = ""

    init {
        bridge.setContextCallback(activity)
        bridge.setUrlCallBack { currentRoute }
        bridge.setLoadUrlCallback { action, value ->
            if (action == DaasAction.LOAD_SCRIPT) webView?.evaluateJavascript(value, null) else webView?.loadUrl(value)
        }
        bridge.setShimmerCallback { }
        bridge.setProgressCallback { action, _, _ -> bridge.isLoading = action == DaasAction.SHOW_PROGRESS }
        bridge.setDataProcessCallback { _, _ -> }
    }


    fun getDaasClient(): DaasClient = client

    /** The bridge that hosts the page, as the DAAS client names it. */
    fun host(): ClientCommunicationBridge = client.host()

    /** The route of the page shown, as the page's callbacks are handled for it. */
    fun currentState(): String = currentRoute

    /**
     * The page went to url: its route is what follows the app's web address (and a '/'), or the
     * whole url for another site.
     */
    fun onPageChanged(url: String) {
        val base = ApiUrls.baseUrl().trimEnd('/') + "/"
        currentRoute = if (url.startsWith(base)) url.substring(base.length) else url
    }

    /** Runs the page's function name with the given JSON argument. */
    fun callFunction(functionName: String, json: String) {
        bridge.loadScript("window.$functionName($json)")
    }
}
