/*
 * Connects a web page to the native screen that hosts it. The host registers lambdas and
 * listeners, and the page-facing methods forward to them, tagged with DaasAction values. Progress,
 * shimmer, scripts, activity lookup, URL and PDF handling each go through one host lambda, while
 * closing and going back go through the action lambda. Setters mark configDirty or callbacksDirty,
 * and resetAndClose asks the host to close and then clears every flag. Many methods are aliases
 * for these few paths.
 */
package pelvetia.bridge

import action.DaasAction
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.bridge2.BridgeUtils
import app.web.JsConsoleBridge
import daas.DeviceFunctionResult
import java.util.HashMap
import logging.Logger

class ClientCommunicationBridge {

    /**
     * These six lambdas have no default. Calling showShimmer, showProgress, loadScript, handlePdf,
     * getActivity or getUrlCallBack before the matching setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shimmerCallback: (DaasAction) -> Unit
    private lateinit var progressCallback: (DaasAction, String, Boolean) -> Unit
    private lateinit var loadUrlCallback: (DaasAction, String) -> Unit
    private lateinit var dataProcessCallback: (DaasAction, String) -> Unit
    private lateinit var contextCallback: () -> AppCompatActivity
    private lateinit var urlCallBack: () -> String

    /**
     * Nullable, so requestTotp does nothing when either the TOTP callback or the listener is
     * unset.
     */
    private var totpCallback: ((String) -> Unit)? = null
    private var daasCommListener: BridgeCallbackHandler? = null

    private var daasAppsFlyerAnalyticsListener: AppsFlyerDataListener? = null
    /**
     * The renamed JVM accessors avoid a clash with the explicit getLifecycleListener and
     * setLifecycleListener below, which read and write this same field.
     */
    @get:JvmName("lifecycleListenerOf") @set:JvmName("lifecycleListenerTo")
    var lifecycleListener: LifecycleListener? = null
    private var webViewHandler: WebViewHandler? = null

    /**
     * configDirty is set by the shimmer, progress, load-URL and data setters; callbacksDirty is
     * set by the TOTP, action and event setters. resetAndClose puts all five flags back to false.
     */
    var configDirty: Boolean = false
    var isLoading: Boolean = false
    var callbacksDirty: Boolean = false
    var isNavigating: Boolean = false
    var isShimmering: Boolean = false

    /**
     * These start as no-op lambdas, unlike the lateinit ones, so goBack or resetAndClose before
     * setActionCallback calls nothing and does not throw.
     */
    private var dataCallback: (DeviceFunctionResult) -> Unit = {}
    private var actionCallback: (DaasAction) -> Unit = {}
    private var eventCallback: (JsConsoleBridge) -> Unit = {}

    fun setShimmerCallback(shimmerCallback: (DaasAction) -> Unit) {
        this.shimmerCallback = shimmerCallback
        configDirty = true
    }

    /**
     * The defaults send SHOW_PROGRESS with an empty message that the user cannot cancel;
     * showLoader uses exactly these.
     */
    fun showProgress(message: String = "", isCancelable: Boolean = false) =
        progressCallback(
            DaasAction.SHOW_PROGRESS,
            message,
            isCancelable
        )

    fun showShimmer() = shimmerCallback(DaasAction.SHOW_SHIMMER)

    fun setTotpCallback(totpCallback: (String) -> Unit) {
        this.totpCallback = totpCallback
        callbacksDirty = true
    }

    /**
     * The page asks for a one-time code: the app's listener gives it (getResultString of
     * "requestTotp"), and the page gets it through the TOTP callback; no code, no answer.
     */
    fun requestTotp() {
        // A missing listener gives null, which orEmpty turns into "", the same as the base
        // getResultString. Both cases end with no TOTP call.
        val code = daasCommListener?.getResultString("requestTotp").orEmpty()
        if (code.isNotEmpty()) totpCallback?.invoke(code)
    }

    /** The page tracked an analytics event; the app tracks its pages through its own listener. */
    fun trackAnalyticEvent() {
        Logger.d("ClientCommunicationBridge trackAnalyticEvent")
    }

    fun setUrlCallBack(callBack: () -> String) {
        urlCallBack = callBack
    }

    fun notifyWebviewActivated() {
        Logger.d("ClientCommunicationBridge webviewActivatedSignal")
        // The activation signal travels on the script channel with an empty payload, so the
        // loadUrlCallback must tell calls apart by their DaasAction.
        loadUrlCallback(DaasAction.WEBVIEW_ACTIVATED_SIGNAL, "")
    }

    fun setActionCallback(callback: (DaasAction) -> Unit) {
        actionCallback = callback
        callbacksDirty = true
    }

    fun setAppsFlyerListener(daasAppsFlyerAnalyticsListener: AppsFlyerDataListener) {
        this.daasAppsFlyerAnalyticsListener = daasAppsFlyerAnalyticsListener
    }

    /**
     * There is one listener slot: setBridgeCallback writes the same field, so a later call
     * replaces the earlier listener.
     */
    fun setCommListener(daasCommListener: BridgeCallbackHandler) {
        this.daasCommListener = daasCommListener
    }

    fun setBridgeCallback(callback: BridgeCallbackHandler) = setCommListener(callback)

    fun setWebViewHandler(listener: WebViewHandler) {
        this.webViewHandler = listener
    }

    fun resetAndClose() {
        // The host's close runs first and the flags are cleared afterwards; with the default no-op
        // action callback, only the flags change.
        actionCallback(DaasAction.CLOSE_ACTIVITY)
        isShimmering = false
        isNavigating = false
        isLoading = false
        callbacksDirty = false
        configDirty = false
    }

    /** Closes the page (see [resetAndClose]). */
    fun dismiss() = resetAndClose()

    fun close() = resetAndClose()

    fun clear() = resetAndClose()

    /** Closes the page (see [resetAndClose]). */
    fun finish() = resetAndClose()

    /** Stops the page's loading indicator. */
    fun stopLoading() = hideProgress()

    fun showLoader() = showProgress()

    fun hideLoader() = hideProgress()

    /** Back to the native invest dashboard that opened the page: the page closes. */
    fun goToInvestDashboard() = resetAndClose()

    fun stopLoader() = hideProgress()

    fun setContextCallback(contextCallback: () -> AppCompatActivity) {
        this.contextCallback = contextCallback
    }

    fun setDataProcessCallback(dataProcessCallback: (DaasAction, String) -> Unit) {
        this.dataProcessCallback = dataProcessCallback
    }

    /**
     * hideLoader, stopLoader and stopLoading all end here, sending DISMISS_PROGRESS with an empty
     * message.
     */
    fun hideProgress() {
        progressCallback(DaasAction.DISMISS_PROGRESS, "", false)
    }
    
    fun hideShimmer() {
        shimmerCallback(DaasAction.DISMISS_SHIMMER)
    }

    fun loadScript(script: String) =
        loadUrlCallback(DaasAction.LOAD_SCRIPT, script)

    /** Sends the data to the page's function, as [loadScriptFromMap] does. */
    fun sendData(data: HashMap<String, String>, functionName: String) = loadScriptFromMap(data, functionName)

    /** Runs the script in the page, as loadScript does. */
    fun executeJavascript(script: String) = loadScript(script)

    fun evaluateJavascript(script: String) = loadScript(script)

    fun execute(script: String) = loadScript(script)

    fun loadScriptFromMap(map: HashMap<String, String>, functionName: String) {
        // BridgeUtils builds the script from the map and the function name, and it goes out as
        // LOAD_SCRIPT on the same channel as loadScript and its aliases.
        val condition = BridgeUtils.buildScript(map, functionName)
        loadUrlCallback(DaasAction.LOAD_SCRIPT, condition)
    }

    fun getActivity(): Activity {
        // The lambda runs on every call, so the result is whatever screen the host supplies at
        // that moment.
        return contextCallback()
    }

    fun activity(): Activity = getActivity()

    /** The same screen as [getActivity], as a property. */
    val activity: Activity
        /**
         * A plain getter would compile to getActivity() and clash with the function above on the
         * JVM, so it gets its own name.
         */
        @JvmName("activityProperty") get() = getActivity()

    /**
     * Always returns null, as getPlaceholderListener does.
     */
    fun getPlaceholderHandler(): DaasMessage? {
        return null
    }

    fun getAppsFlyerListener(): AppsFlyerDataListener? {
        return daasAppsFlyerAnalyticsListener
    }

    fun getCommListener(): BridgeCallbackHandler? {
        return daasCommListener
    }

    fun getWebViewHandler(): WebViewHandler? {
        return webViewHandler
    }

    fun getLifecycleListener(): LifecycleListener? {
        return lifecycleListener
    }

    fun getPlaceholderListener(): ApplyPLWithoutCCCLInputForm1PresenterFactory? {
        return null
    }

    fun goBack() = actionCallback(DaasAction.GO_BACK)

    /**
     * The download input is passed on unchanged, tagged HANDLE_PDF.
     */
    fun handlePdf(downloadInput: String) =
        dataProcessCallback(DaasAction.HANDLE_PDF, downloadInput)

    fun setEventCallback(callback: (JsConsoleBridge) -> Unit) {
        eventCallback = callback
        callbacksDirty = true
    }

    fun setDataCallback(callback: (DeviceFunctionResult) -> Unit) {
        dataCallback = callback
        configDirty = true
    }

    fun setLoadUrlCallback(loadUrlCallback: (DaasAction, String) -> Unit) {
        this.loadUrlCallback = loadUrlCallback
        configDirty = true
    }

    fun setProgressCallback(progressCallback: (DaasAction, String, Boolean) -> Unit) {
        this.progressCallback = progressCallback
        configDirty = true
    }

    /**
     * Calls the URL lambda each time instead of caching a value.
     */
    fun getUrlCallBack(): String = urlCallBack()

    fun setLifecycleListener(listener: LifecycleListener?) {
        this.lifecycleListener = listener
    }
}
