package daas.bridge

import android.os.Bundle
import config.LifecycleEvent
import org.json.JSONObject

/**
 * The DAAS pages' shared state in the app: the native store pages write and read
 * (nativeStoreUpsert / nativeStoreRetrieve), the services' config, this client's details and the
 * journey events pages report (handed to the session's callback listener, [events]).
 */
class DaasCore private constructor() {

    /** Where the journey events go: the session's event listener. */
    val analytics = Analytics()

    /** The services' config ("services": serviceId, tribe, domain, serviceURLs, urlAppend). */
    var configJson: JSONObject? = null

    var clientInfo = ClientInfo()

    private val store = HashMap<String, String>()

    fun getStoreValue(key: String?): String = store[key] ?: ""

    fun putStoreValue(key: String, value: String) {
        store[key] = value
    }

    /** A page's journey events: the last one, with its data, is kept for the page's opener. */
    class Analytics {
        var listener: ((LifecycleEvent, Bundle) -> Unit)? = null

        fun trackEvent(event: LifecycleEvent, data: Bundle) {
            listener?.invoke(event, data)
        }

        fun send(event: LifecycleEvent, data: Bundle) = trackEvent(event, data)
    }

    companion object {
        private var instance: DaasCore? = null

        @JvmStatic
        fun getInstance(): DaasCore = instance ?: DaasCore().also { instance = it }

        /** The events of the running session. */
        @JvmStatic
        fun session(): Analytics = getInstance().analytics
    }
}
