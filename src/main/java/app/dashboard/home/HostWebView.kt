package app.dashboard.home

import pelvetia.bridge.ClientCommunicationBridge

/**
 * The web view of the page a bridge hosts, as the home's routers read it.
 */
class HostWebView(private val bridge: ClientCommunicationBridge) {

    /** The route of the page shown (what the bridge's URL supplier answers). */
    fun currentUrl(): String = bridge.getUrlCallBack()
}

/** The web view of the page this bridge hosts. */
fun ClientCommunicationBridge.webView(): HostWebView = HostWebView(this)
