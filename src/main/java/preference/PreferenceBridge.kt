package preference

import android.content.Context
import android.webkit.JavascriptInterface
import pelvetia.bridge.ClientCommunicationBridge

/**
 * The page's "preference" script bridge: values a page keeps on the device between visits, in the
 * app's private preferences of the DAAS pages.
 */
class PreferenceBridge(private val communicationBridge: ClientCommunicationBridge) {

    private fun preferences() =
        communicationBridge.activity.getSharedPreferences("daas_preferences", Context.MODE_PRIVATE)

    @JavascriptInterface
    fun getPreference(key: String): String = preferences().getString(key, "") ?: ""

    @JavascriptInterface
    fun setPreference(key: String, value: String) {
        preferences().edit().putString(key, value).apply()
    }
}
