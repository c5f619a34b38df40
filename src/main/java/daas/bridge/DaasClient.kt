package daas.bridge

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.model.DaasWebSettings
import com.google.gson.Gson
import com.lorsatix.daas.ui.DaasWebActivity
import com.lorsatix.daas.ui.DaasWebFragment
import daas.DaasCtaHandler
import daas2.JsonUtils
import errors.ErrorData
import android.os.Bundle
import pelvetia.bridge.BridgeCallbackHandler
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
     * screen as its activity, and the page's calls go to the handler: a message (the page's
     * call-to-action, "action" and "payload") to handleCtaActions, a deep link to deeplinkTo, a
     * failed load to its service-unavailable alert; once the page says it has started
     * (initiateWebView), the handler sets it up (when it asks to). The page's native data is the
     * handler's model.
     */
    fun attach(activity: Context, handler: DaasCtaHandler<*>?) = apply {
        context = activity
        ctaHandler = handler
        if (activity is AppCompatActivity) {
            communicationBridge.setContextCallback { activity }
        }
        if (handler != null) {
            @Suppress("UNCHECKED_CAST")
            communicationBridge.setCommListener(CtaBridge(handler as DaasCtaHandler<app.model3.NavigationAction>))
        }
    }

    private inner class CtaBridge<T : app.model3.NavigationAction>(val handler: DaasCtaHandler<T>) : BridgeCallbackHandler() {
        override fun getIdentifier(): String = JsonUtils.toJson(handler.constructReactModel())

        override fun onNavigate(data: String?) {
            handler.handleCtaActions(this@DaasClient, context, Gson().fromJson(data, handler.getCtaTypeToken().type))
        }

        override fun onSubmit(data: String?) = handler.deeplinkTo(this@DaasClient, context, data)

        override fun onWarning(data: String?) {}

        override fun onErrorReceived(errorData: ErrorData) =
            handler.showDialogAlertForServiceUnavailability(this@DaasClient, errorData)

        override fun onStatusChanged(data: String) {
            if (handler.shouldCallInitWebView()) handler.initWebView(communicationBridge)
        }
    }

    /**
     * Opens the page on its own screen ([DaasWebActivity], whose DaasWebFragment loads it) as the
     * running DAAS session.
     */
    fun launch() {
        val host = checkNotNull(context) { "DaasClient launched without a context" }
        DaasSessionHolder.getInstance()?.open(communicationBridge, webSettings)
        host.startActivity(DaasWebActivity.createIntent(host, launchConfig))
    }

    fun start() = launch()

    /** The page hosted in a fragment (DaasWebFragment), for the screen that embeds it. */
    fun fragment(): DaasWebFragment {
        DaasSessionHolder.getInstance()?.open(communicationBridge, webSettings)
        return DaasWebFragment.newInstance(Bundle().apply { putParcelable("LAUNCH_CONFIG", launchConfig) })
    }

    fun getFragment(): DaasWebFragment = fragment()

    /** The page's web view, as its launcher drives it. */
    fun webView(): DaasWebView = DaasWebView(this)
}
