package daas2

import app.model.DaasWebSettings
import com.lorsatix.sg.syviro.MBApplication
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import errors.ErrorData
import pelvetia.bridge.BridgeCallbackHandler

/**
 * A DAAS page on a single web view: [daasFactory] builds its session (a [DaasClient]) for the
 * page's address, and once the view is registered on the session's event bus the page's calls
 * come to the hooks below (the DAAS engine sends no navigation events, [onNavigationEvent]).
 */
abstract class DaasWebViewBase {

    private var session: DaasClient? = null
    private var params = ""

    val daasFactory = Factory()

    /** The session's parts: its event bus takes the view that hears the page. */
    val daasComponent: Component
        get() = Component(checkNotNull(session))

    fun setDaasSession(session: DaasClient) {
        this.session = session
    }

    abstract fun onForwardedData(data: String?)
    abstract fun onForwardedEvent(data: String?)
    abstract fun initiateWebView(data: String)
    abstract fun nativeStoreRetrieve(data: String?): String
    abstract fun nativeStoreUpsert(data: String?)
    abstract fun navigateTo(data: String?)
    abstract fun onNavigationEvent(data: String?)
    abstract fun onError(errorData: ErrorData)
    abstract fun dataTrack(data: String)

    inner class Factory {
        /** The page at url, its params the page's start data, over the app's own context. */
        fun create(url: String, mfeName: String, params: String, settings: DaasWebSettings?, serviceId: String): DaasClient {
            this@DaasWebViewBase.params = params
            val builder = DaasBuilder().configure(MBApplication.getInstance(), mfeName, params, url).setServiceName(serviceId)
            settings?.let { builder.setWebSettings(it) }
            return builder.build()
        }
    }

    class Component(private val session: DaasClient) {
        val eventBus: Component
            get() = this

        fun register(view: DaasWebViewBase) = session.bridge().setCommListener(view.Forwarder())
    }

    /** The page's calls (through the DAAS JavaScript bridge) to the view's hooks. */
    private inner class Forwarder : BridgeCallbackHandler() {
        override fun getIdentifier(): String = params
        override fun onNavigate(data: String?) = navigateTo(data)
        override fun onWarning(data: String?) = onForwardedData(data)
        override fun onSubmit(data: String?) = onForwardedEvent(data)
        override fun onStatusChanged(data: String) = initiateWebView(data)
        override fun getResultString(data: String?): String = nativeStoreRetrieve(data)
        override fun onDismiss(data: String?) = nativeStoreUpsert(data)
        override fun onDataReceived(data: String) = dataTrack(data)
        override fun onErrorReceived(errorData: ErrorData) = onError(errorData)
    }
}
