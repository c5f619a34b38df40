package daas.bridge

import android.app.Activity
import app.model.DaasWebSettings
import callbacks.DaasCallback
import pelvetia.bridge.ClientCommunicationBridge
import session.PreCacheWebClient

/**
 * Holds the running DAAS session: what the page's fragment (DaasWebFragment) takes when its view
 * is made. A client opening a page ([open]) puts its bridge and settings here; the fragment takes
 * the one-time items (settings, script bridge, web client) and clears them.
 */
class DaasSessionHolder private constructor() {

    /** Receives the session's events; null until the app registers one. */
    var callback: DaasCallback? = null

    /** The bridge of the page being opened; null until a page opens. */
    var communicationBridge: ClientCommunicationBridge? = null

    /** The web view settings the page asked for; taken once by the page's fragment. */
    var settings: DaasWebSettings? = null
        private set

    /** A web client prepared before the page opened (pre-cached); taken once. */
    var webClient: PreCacheWebClient? = null
        private set

    private var jsInterface: DaasJsBridge? = null
    private var hostActivity: Activity? = null

    fun setSettings(settings: DaasWebSettings?) {
        this.settings = settings
    }

    fun setPreCacheClient(client: PreCacheWebClient?) {
        webClient = client
    }

    internal fun getJsInterface(): DaasJsBridge? = jsInterface

    internal fun setJsInterface(bridge: DaasJsBridge?) {
        jsInterface = bridge
    }

    fun setHostActivity(activity: Activity?) {
        hostActivity = activity
    }

    fun callback(): DaasCallback? = callback

    /** The page about to open: its bridge and the settings it asked for. */
    fun open(bridge: ClientCommunicationBridge, settings: DaasWebSettings?) {
        communicationBridge = bridge
        this.settings = settings
    }

    companion object {
        private var instance: DaasSessionHolder? = null

        /** The session holder of the app. */
        @JvmStatic
        fun getInstance(): DaasSessionHolder? = instance ?: DaasSessionHolder().also { instance = it }

        @JvmStatic
        fun currentSession(): DaasSessionHolder? = getInstance()
    }
}
