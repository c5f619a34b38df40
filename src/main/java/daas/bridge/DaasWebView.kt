package daas.bridge

import pelvetia.bridge.LifecycleListener

/**
 * A DAAS page's web view as its launcher drives it, through the page's communication bridge:
 * scripts run in the page, and the listener hears the web view's lifecycle.
 */
class DaasWebView(private val client: DaasClient) {

    /** The listener is told when the web view is created, started, resumed, stopped and destroyed. */
    fun addLifecycleListener(listener: LifecycleListener) =
        client.communicationBridge.setLifecycleListener(listener)

    /** Runs the script in the page. */
    fun evaluateJavascript(script: String) = client.communicationBridge.loadScript(script)

    /** Opens the page. */
    fun start() = client.launch()
}
