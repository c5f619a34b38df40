package apply.tab

import android.app.Activity
import androidx.fragment.app.Fragment
import app.webbridge.ApiUrls
import daas.DaasInvocationListener
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import daas2.JsonUtils
import pelvetia.bridge.BridgeCallbackHandler
import pelvetia.bridge.ClientCommunicationBridge
import com.google.gson.JsonParser
import errors.ErrorData

/**
 * Builds the dashboard's Apply page (the "ApplyTab" web module, from the app's server) as a
 * fragment for the Apply tab, and drives it afterwards: the page starts with the data its
 * listener makes.
 */
class ApplyMfeFragmentProvider {

    private var daas: DaasClient? = null
    /** Set once the page's web view is shown, so scripts can be sent to it. */
    private var pageShown = false

    /**
     * The Apply page's fragment, with the listener's data as its payload.
     */
    fun createFragment(activity: Activity, listener: DaasInvocationListener): Fragment {
        val client = DaasBuilder().configure(
            activity,
            "ApplyTab",
            JsonUtils.toJson(listener.createDefaultData()),
            ApiUrls.buildUrl(ApiUrls.getBaseUrl(), "apply")
        ).build()
        daas = client
        pageShown = false
        client.communicationBridge.setCommListener(PageActions(listener))
        val fragment = client.fragment()
        fragment.viewLifecycleOwnerLiveData.observeForever { owner -> pageShown = owner != null }
        return fragment
    }

    /**
     * The page's calls: its message ("action" and its "payload") goes to the listener's
     * callbackWithAction; the page's native data is the listener's payload.
     */
    private class PageActions(val listener: DaasInvocationListener) : BridgeCallbackHandler() {
        override fun getIdentifier(): String = JsonUtils.toJson(listener.createDefaultData())

        override fun onNavigate(data: String?) {
            val message = JsonParser.parseString(data ?: return).asJsonObject
            val payload = message.get("payload")?.takeUnless { it.isJsonNull }
            listener.callbackWithAction(
                message.get("action")?.asString,
                if (payload != null && payload.isJsonPrimitive) payload.asString else payload
            )
        }

        override fun onWarning(data: String?) {}

        override fun onErrorReceived(errorData: ErrorData) {}

        override fun onStatusChanged(data: String) {}
    }

    /**
     * The bridge of the page's web view; null until the page is shown.
     */
    fun getWebView(): ClientCommunicationBridge? = if (pageShown) daas?.communicationBridge else null

    /**
     * Reloads the page when reload is set; otherwise tells the page it is shown again.
     */
    fun refreshWebPage(reload: Boolean) {
        val bridge = getWebView() ?: return
        if (reload) {
            bridge.loadScript("window.location.reload()")
        } else {
            bridge.notifyWebviewActivated()
        }
    }
}
