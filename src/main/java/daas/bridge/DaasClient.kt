package daas.bridge

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.model.DaasWebSettings
import com.lorsatix.javaui.WebViewActivity
import daas.DaasCtaHandler
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import pelvetia.bridge.ClientCommunicationBridge

/**
 * A DAAS web client: the host app talks to its web side through the communication bridge.
 */
open class DaasClient(val communicationBridge: ClientCommunicationBridge) {

    /** How the client's page is launched; set by DaasBuilder.build. */
    var launchConfig: DaasLaunchConfig? = null

    /** The web view settings the page asked for; null for the web view's own. */
    var webSettings: DaasWebSettings? = null

    /** The screen the page is opened from; set by DaasBuilder.build or when attached. */
    var context: Context? = null

    /** The handler that takes the page's calls into the app; null until attached. */
    var ctaHandler: DaasCtaHandler<*>? = null

    /** The bridge under the names the launchers use. */
    val bridge: ClientCommunicationBridge
        @JvmName("bridgeProperty") get() = communicationBridge

    fun getBridge(): ClientCommunicationBridge = communicationBridge

    fun bridge(): ClientCommunicationBridge = communicationBridge

    fun getController(): ClientCommunicationBridge = communicationBridge

    fun getHost(): ClientCommunicationBridge = communicationBridge

    fun host(): ClientCommunicationBridge = communicationBridge

    fun controller(): ClientCommunicationBridge = communicationBridge

    /** The page's session (its bridge): dismissed, or its screen, by the handlers. */
    fun getSession(): ClientCommunicationBridge = communicationBridge

    fun getContainer(): ClientCommunicationBridge = communicationBridge

    fun communicationBridge(): ClientCommunicationBridge = communicationBridge

    /** The bridge that runs scripts in the page's web view. */
    fun webViewBridge(): ClientCommunicationBridge = communicationBridge

    fun jsBridge(): ClientCommunicationBridge = communicationBridge

    @JvmName("communicationBridgeOf")
    fun getCommunicationBridge(): ClientCommunicationBridge = communicationBridge

    /** The bridge as the properties `host` and `core`, as other launchers name it. */
    val host: ClientCommunicationBridge
        @JvmName("hostProperty") get() = communicationBridge

    val core: ClientCommunicationBridge
        @JvmName("coreProperty") get() = communicationBridge

    val controller: ClientCommunicationBridge
        @JvmName("controllerProperty") get() = communicationBridge

    /**
     * Binds the page to the screen it opens from and to its handler: the bridge reports that
     * screen as its activity.
     */
    fun attach(activity: Context, handler: DaasCtaHandler<*>?) = apply {
        context = activity
        ctaHandler = handler
        if (activity is AppCompatActivity) {
            communicationBridge.setContextCallback { activity }
        }
    }

    /**
     * Opens the page: the handler first sets up the bridge (when it asks to), then the page's
     * URL loads in the app's web view screen.
     */
    fun launch() {
        val host = checkNotNull(context) { "DaasClient launched without a context" }
        ctaHandler?.let { if (it.shouldCallInitWebView()) it.initWebView(communicationBridge) }
        host.startActivity(WebViewActivity.createIntent(host, launchConfig?.serviceUrl, null))
    }

    fun start() = launch()

    /** The page hosted in a fragment, for the screen that embeds it. */
    fun fragment(): DaasPageFragment = DaasPageFragment.newInstance(this)

    fun getFragment(): DaasPageFragment = fragment()

    /** The page's web view, as its launcher drives it. */
    fun webView(): DaasWebView = DaasWebView(this)
}
