package daas.bridge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.analytics.daas.QuickLinkEvent
import app.bridge.NativeFunctionHandler
import app.logging.Logger
import app.store.JsStoreRequest
import listener.DaasWebFragmentListener
import app.web.JsConsoleBridge
import pelvetia.bridge.ClientCommunicationBridge
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import config.LifecycleEvent

/**
 * @suppress Internal use only — hidden from public documentation.
 *
 * JavaScript bridge for DaaS WebView communication.
 * Inherits from [JsConsoleBridge].
 *
 * All `@JavascriptInterface` methods execute on a background thread managed by the WebView,
 * so UI operations are dispatched to the main thread via [mainHandler].
 */
internal open class DaasJsBridge : JsConsoleBridge() {
    lateinit var communicationBridge: ClientCommunicationBridge
    private var nativeEventListener: NativeFunctionHandler? = null
    private var fragmentListener: DaasWebFragmentListener? = null
    private var launchConfig: DaasLaunchConfig? = null

    /** Handler for posting UI work to the main thread. Created once, not per-call. */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val gson = Gson()

    fun attachCommunicationBridge(communicationBridge: ClientCommunicationBridge) {
        this.communicationBridge = communicationBridge
    }

    fun attachFragmentListener(daasWebFragmentListener: DaasWebFragmentListener) {
        fragmentListener = daasWebFragmentListener
    }

    fun attachLaunchConfig(launchConfig: DaasLaunchConfig?) {
        this.launchConfig = launchConfig
    }

    fun attachNativeEventListener(listener: NativeFunctionHandler) {
        nativeEventListener = listener
    }

    /** Runs the fragment action named by [action]. */
    fun handleFragmentAction(action: String?) {
        Logger.d("JSInterface fragmentActions: %s", action)
        if (action == null) return
        when (action) {
            "marketagreement" -> fragmentListener?.onMarketAgreement()
        }
    }

    /**
     * Handles back button press from web content.
     * Posts to main thread to ensure safe activity interaction.
     */
    @JavascriptInterface
    fun backBtnPressed(data: String?) {
        Logger.d("JSInterface backBtnPressed: %s", data)
        mainHandler.post {
            val bundle = Bundle()
            bundle.putString("back_button", data)
            DaasCore.getInstance().analytics.trackEvent(LifecycleEvent.COMPLETED, bundle)
            nativeEventListener?.goBack(data)
        }
    }

    /**
     * Closes the DaaS screen and finishes the activity.
     * Posts to main thread for safe UI operations.
     */
    @JavascriptInterface
    fun closeScreen(data: String?) {
        Logger.d("JSInterface closeScreen (finish activity): %s", data)
        mainHandler.post {
            fragmentListener?.close()
        }
    }

    /**
     * Handles PDF requests from JavaScript through the communication bridge.
     */
    @JavascriptInterface
    fun daaSNativeHandlePDF(jsonInput: String) {
        Logger.d("JSInterface daaSNativeHandlePDF: %s", jsonInput)
        mainHandler.post {
            communicationBridge.handlePdf(jsonInput)
        }
    }

    /**
     * Passes analytics data from web content to the host app listener.
     */
    @JavascriptInterface
    fun dataTrack(data: String) {
        Logger.d("JSInterface dataTrack: %s", data)
        mainHandler.post {
            communicationBridge.getCommListener()?.onDataReceived(data)
        }
    }

    /**
     * Forwards deeplink requests from web content to the host app listener.
     */
    @JavascriptInterface
    fun deeplinkTo(data: String?) {
        Logger.d("JSInterface deeplinkTo: %s", data)
        mainHandler.post {
            communicationBridge.getCommListener()?.onSubmit(data)
        }
    }

    /**
     * Forwards device function requests from web content to the host app listener.
     */
    @JavascriptInterface
    fun deviceFunction(data: String?) {
        Logger.d("JSInterface deviceFunction: %s", data)
        mainHandler.post {
            communicationBridge.getCommListener()?.onCancel(data)
        }
    }

    /**
     * Handles JavaScript `onMessage` calls and forwards them to the host app listener.
     */
    @JavascriptInterface
    fun handleMessage(data: String) {
        Logger.d("JSInterface handleMessage: %s", data)
        mainHandler.post {
            communicationBridge.getCommListener()?.onNavigate(data)
        }
    }

    /**
     * Notifies the host app listener that the web view was initiated.
     */
    @JavascriptInterface
    fun initiateWebView(data: String) {
        Logger.d("JSInterface initiateWebView: %s", data)
        mainHandler.post {
            communicationBridge.getCommListener()?.onStatusChanged(data)
        }
    }

    /**
     * Handles memory cache operations from web content through the base handler callback.
     */
    @JavascriptInterface
    fun memoryCache(data: String?) {
        Logger.d("JSInterface memoryCache: %s", data)
        mainHandler.post {
            nativeEventListener?.handleCache(data)
        }
    }

    @JavascriptInterface
    fun nativeStoreRetrieve(jsonInput: String?): String {
        Logger.d("JSInterface nativeStoreRetrieve input: %s", jsonInput)
        val storeRequest = try {
            gson.fromJson(jsonInput, JsStoreRequest::class.java)
        } catch (e: Exception) {
            Logger.e("Exception in nativeStoreRetrieve: $e")
            null
        }
        var result = storeRequest?.key?.let { DaasCore.getInstance().getStoreValue(it) } ?: ""
        if (result.isEmpty()) {
            result = communicationBridge.getCommListener()?.getResultString(jsonInput) ?: ""
        }
        Logger.d("JSInterface nativeStoreRetrieve response: %s", result)
        return result
    }

    /**
     * Stores a key-value pair in the native data store from web content.
     */
    @JavascriptInterface
    fun nativeStoreUpsert(jsonInput: String?) {
        Logger.d("JSInterface nativeStoreUpsert: %s", jsonInput)
        mainHandler.post {
            communicationBridge.getCommListener()?.onDismiss(jsonInput)
        }
        try {
            val product = gson.fromJson(jsonInput, JsStoreRequest::class.java)
            // Serialize value to a JSON string for storage
            val valueString = gson.toJson(product.value)
            // Perform the actual upsert operation
            DaasCore.getInstance().putStoreValue(product.key, valueString)
        } catch (e: Exception) {
            Logger.e("Exception in updateNativeStore: $e")
        }
    }

    /**
     * Navigates the host app to a map screen with provided data.
     */
    @JavascriptInterface
    fun navigateMap(data: String?) {
        Logger.d("JSInterface navigateMap: %s", data)
        mainHandler.post {
            nativeEventListener?.handleMaps(data)
        }
    }

    /**
     * Triggers content sharing navigation in the host app.
     */
    @JavascriptInterface
    fun navigateSharing(data: String?) {
        Logger.d("JSInterface navigateSharing: %s", data)
        mainHandler.post {
            nativeEventListener?.handleSharing(data)
        }
    }

    /**
     * Forwards navigation requests to the host app listener, runs the requested
     * fragment action, reports a quick link event and tracks completion.
     */
    @JavascriptInterface
    fun navigateTo(data: String?) {
        Logger.d("JSInterface navigateTo: %s", data)

        mainHandler.post {
            communicationBridge.getCommListener()?.onNavigate(data)
            val jsonObject: JsonObject? = try {
                Gson().fromJson(data, JsonObject::class.java)
            } catch (e: Exception) {
                Logger.e("Exception in navigateTo: $e")
                null
            }
            // Parse null-safely: 'action' and 'page' may be missing
            val actionEl = jsonObject?.get("action")
            val action = actionEl?.asString
            val pageEl = jsonObject?.get("page")
            val page = pageEl?.asString
            val bundle = Bundle()


            handleFragmentAction(action)
            bundle.putString("data", data)
            DaasSessionHolder.getInstance()
                ?.callback
                ?.onQuickLink(QuickLinkEvent(page, action, launchConfig))
            bundle.putString("data", data)
            DaasCore.getInstance().analytics.trackEvent(LifecycleEvent.COMPLETED, bundle)
        }
    }

    /**
     * Opens a device function in the host app.
     */
    @JavascriptInterface
    fun openDeviceFunction(data: String?) {
        Logger.d("JSInterface openDeviceFunction: %s", data)
        mainHandler.post {
            nativeEventListener?.handleSupportQuickLink(data)
        }
    }

    /**
     * Opens a URL in the browser from web content.
     */
    @JavascriptInterface
    fun openInBrowser(data: String?) {
        Logger.d("JSInterface openInBrowser: %s", data)
        mainHandler.post {
            nativeEventListener?.openInBrowser(data)
        }
    }

    /**
     * Notifies the fragment listener of the market agreement.
     */
    @JavascriptInterface
    fun refreshScreen(data: String?) {
        Logger.d("JSInterface refreshScreen: %s", data)
        mainHandler.post {
            fragmentListener?.onMarketAgreement()
        }
    }

    /**
     * Requests a TOTP through the communication bridge.
     */
    @JavascriptInterface
    fun requestTotp(data: String) {
        Logger.d("JSInterface requestTotp: %s", data)
        mainHandler.post {
            communicationBridge.requestTotp()
        }
    }

    /**
     * Tracks an analytic event from web content.
     */
    @JavascriptInterface
    fun trackAnalyticEvent(analyticType: String, data: String) {
        Logger.d("JSInterface trackAnalyticEvent - Type: %s, Data: %s", analyticType, data)
        mainHandler.post {
            communicationBridge.trackAnalyticEvent()
        }
    }

    /**
     * Passes AppsFlyer analytics data from web content to the host app listener.
     */
    @JavascriptInterface
    fun trackAppsFlyerAnalyticEvent(appsFlyerData: String) {
        Logger.d("JSInterface trackAppsFlyerAnalyticEvent: %s", appsFlyerData)
        mainHandler.post {
            communicationBridge.getAppsFlyerListener()?.onAppsFlyerData(appsFlyerData)
        }
    }
}
