/*
 * Hosts a WebView that loads the service URL from the DaasLaunchConfig in the fragment arguments
 * and connects it to native code through a ClientCommunicationBridge taken from DaasSessionHolder.
 * onViewCreated does all the setup in order: it gets the bridge, creates the NativeBridge,
 * registers the bridge callbacks, configures and attaches the WebView, then loads the URL. After
 * that, bridge callbacks drive navigation, shimmer and progress UI, script injection and PDF
 * handling. Results go back to the page through posted runnables that call window.resolve or
 * window.totp. The session holder's one-shot objects (settings, JS interface, web client, host
 * activity) are read once and then cleared, and lifecycle events reach the bridge only after it
 * has been assigned.
 */
package com.lorsatix.daas.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import com.lorsatix.daas.utils.PdfUtils
import com.google.gson.Gson
import app.bridge.NativeBridge
import app.bridge2.BridgeUtils
import res.ColorRes
import app.bridge2.ResourceIds
import app.web.JsConsoleBridge
import pelvetia.bridge.ClientCommunicationBridge
import daas.bridge.DaasJsBridge
import daas.bridge.DaasSessionHolder
import session.PreCacheWebClient
import model.AppConfig
import daas.DeviceFunctionResult
import errors.ErrorData
import app.daas.core.FileSourceImpl
import views.ViewUtils
import java.util.Locale
import kotlinx.coroutines.launch
import logging.Logger
import webview.WebViewStateHelper
import org.apache.commons.text.StringEscapeUtils
import listener.DaasWebFragmentListener
import databinding.FragmentWebDaasLayoutBinding
import action.DaasAction
import preference.PreferenceBridge

/**
 * Fragment that hosts the DaaS web content.
 */
class DaasWebFragment : Fragment(), DaasWebFragmentListener {

    companion object {
        /**
         * A null bundle leaves the arguments unset, and onViewCreated's requireArguments() then
         * throws, so callers must pass a bundle holding the "LAUNCH_CONFIG" parcelable.
         */
        fun newInstance(bundle: Bundle?): DaasWebFragment {
            val fragment = DaasWebFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    /**
     * Used only to parse the PDF payload in handlePdfData.
     */
    private val gson = Gson()

    /** Grants or denies the pending web permission request once the user has answered. */
    private val permissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (isGranted) {
            // Grants the request stored by onPermissionRequest with the same resources the page
            // asked for. If no request is pending, the ?. makes both branches do nothing.
            pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
        } else {
            pendingPermissionRequest?.deny()
        }
    }

    /**
     * Inflated in onCreateView and read by onViewCreated, the shimmer callback and onDestroyView.
     */
    lateinit var binding: FragmentWebDaasLayoutBinding
    /**
     * Set by refreshContent and consumed in onResume, which reloads serviceUrl once and clears the
     * flag.
     */
    private var refreshPending = false
    /**
     * Read from the arguments in onViewCreated. RETRIEVE_URL overwrites serviceUrl, so a later
     * REFRESH, onResume reload or initialUrl() check uses the stored URL.
     */
    private lateinit var daasLaunchConfig: DaasLaunchConfig
    /**
     * Assigned in onViewCreated only when the session holder supplies one. The lifecycle overrides
     * check isInitialized because onViewCreated can return before this assignment.
     */
    private lateinit var communicationBridge: ClientCommunicationBridge
    /**
     * Built in createDeviceFunctionController, which must run before registerBridgeCallbacks and
     * attachJsBridges because both use it.
     */
    private lateinit var deviceFunctionController: NativeBridge
    /**
     * Set to true by onError and not reset anywhere in this class; hasErrorOccurred reports it.
     */
    private var errorOccurred = false
    /**
     * Starts as binding.webviewFrame, but onViewCreated may replace it with the WebView returned
     * by WebViewStateHelper.createStatefulWebView.
     */
    lateinit var mfeWebView: MfeWebView
    /**
     * Captured in onViewCreated and cast to ComponentActivity for the NativeBridge, status bar
     * tinting and PDF downloads.
     */
    private var hostActivity: Activity? = null

    // Keep a reference to the permission request being handled
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Each lambda reads mfeWebView and daasLaunchConfig only when it is invoked, so callbacks see
     * the WebView that onViewCreated installs later. registerResponseCallback needs
     * deviceFunctionController to exist already.
     */
    private fun registerBridgeCallbacks() {
        registerShimmerCallback()
        registerProgressCallback()
        registerDataProcessCallback()
        registerLoadUrlCallback()
        registerActionCallback()
        registerUrlCallback()
        registerDataCallback()
        registerContextCallback()
        registerJsInterfaceCallback()
        registerTotpCallback()
        registerResponseCallback()
    }

    override fun hasErrorOccurred(): Boolean = errorOccurred

    private fun registerActionCallback() {
        // GO_BACK navigates only when the WebView has history. REFRESH reloads the stored
        // serviceUrl. RETRIEVE_URL saves the current page URL into the config so later reloads
        // target it. Any other action is ignored.
        communicationBridge.setActionCallback { daasAction ->
            when (daasAction) {
                DaasAction.GO_BACK -> {
                    Logger.debug("""DaasAction: GO_BACK""")
                    if (mfeWebView.canGoBack()) {
                        mfeWebView.goBack()
                    }
                }
                DaasAction.REFRESH -> {
                    Logger.debug("""DaasAction: REFRESH - %s""", daasLaunchConfig.serviceUrl)
                    ViewUtils.requireNotNull(mfeWebView)
                    mfeWebView.loadUrl(daasLaunchConfig.serviceUrl)
                }
                DaasAction.CLOSE_ACTIVITY -> {
                    Logger.debug("""DaasAction: CLOSE_ACTIVITY""")
                    requireActivity().finish()
                }
                DaasAction.RETRIEVE_URL -> {
                    Logger.debug("""DaasAction: RETRIEVE_URL - %s""", mfeWebView.url.toString())
                    daasLaunchConfig.serviceUrl = mfeWebView.url.toString()
                }
                else -> {}
            }
        }
    }

    override fun onError(errorData: ErrorData) {
        // The flag is set before the listener is notified, so hasErrorOccurred() already returns
        // true while the listener handles the error.
        errorOccurred = true
        communicationBridge.getCommListener()?.onErrorReceived(errorData)
    }

    /**
     * Passing false leaves the CookieManager's third-party setting unchanged rather than turning
     * it off.
     */
    private fun setThirdPartyCookies(allowCookies: Boolean) {
        if (allowCookies) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(mfeWebView, true)
        }
    }

    private fun registerContextCallback() {
        // Resolves the host activity on each invocation; requireActivity() throws if the fragment
        // is no longer attached.
        communicationBridge.setContextCallback { requireActivity() as AppCompatActivity }
    }

    private fun registerDataProcessCallback() {
        // Only HANDLE_PDF is acted on, and its data string is the JSON payload parsed by
        // handlePdfData.
        communicationBridge.setDataProcessCallback { daasAction, data ->
            when (daasAction) {
                DaasAction.HANDLE_PDF -> {
                    Logger.debug("""DaasAction: HANDLE_PDF""")
                    handlePdfData(data)
                }

                else -> {}
            }
        }
    }

    /**
     * Also called from onViewCreated when WebViewStateHelper reports that a refresh is due.
     */
    override fun dismissProgress() {
        Logger.debug("""DaasWebFragmentListener dismissProgress""")
        communicationBridge.hideProgress()
    }

    /**
     * Injects the native data into the page as window._nativedata_.
     */
    override fun injectNativeData() {
        // The identifier is inserted as raw JavaScript expression text, not as a quoted string, so
        // it must already be valid JavaScript. If there is no comm listener, the script becomes
        // window._nativedata_= null.
        val nativeData = communicationBridge.getCommListener()?.getIdentifier()
        Logger.debug("""DaasWebFragmentListener nativeData injected""")
        communicationBridge.loadScript("""window._nativedata_= $nativeData""")
    }

    /**
     * onUrlChanged compares each new URL with this to detect the initial page.
     */
    override fun initialUrl(): String {
        return daasLaunchConfig.serviceUrl
    }

    private fun renderingScript(): String {
        // A non-empty paramsAsString takes priority over the params map. Both branches build a
        // call to the function named by renderingString.
        return if (daasLaunchConfig.paramsAsString.isNotEmpty()) {
            BridgeUtils.buildJsCall(
                daasLaunchConfig.paramsAsString,
                daasLaunchConfig.renderingString
            )
        } else {
            BridgeUtils.buildJsCallFromMap(
                daasLaunchConfig.params,
                daasLaunchConfig.renderingString
            )
        }
    }

    /**
     * Handles PDF data processing and operations (share/download).
     * Parses the payload, resolves the PDF to a local URI and then downloads or shares it.
     *
     * @param payload JSON string containing PDF operation parameters
     */
    private fun handlePdfData(payload: String) {
        // Invalid JSON is logged together with the payload, and the method returns without
        // launching any work.
        val appConfig = try {
            gson.fromJson(payload, AppConfig::class.java)
        } catch (e: Exception) {
            Logger.error("PDF handling failed: Invalid payload. Error: ${e.message}, Data: $payload")
            return
        }

        // The cast runs before the coroutine, so a null or non-ComponentActivity host throws here,
        // before any work starts.
        val componentActivity = hostActivity as ComponentActivity
        val bridgeActivity = communicationBridge.activity
        var pdfUri: Uri? = null
        // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment is
        // destroyed. The URI is resolved first, then the lowercased action picks the operation.
        // For example, "Download" and "DOWNLOAD" both match "download", and any other action
        // resolves the URI but does nothing with it.
        lifecycleScope.launch {
            val fileSource = FileSourceImpl(bridgeActivity)
            pdfUri = PdfUtils.convertToLocalUri(
                fileSource,
                appConfig.url,
                appConfig.title,
                appConfig.mimeType,
                appConfig.pageNumber,
            )

            when (appConfig.action.lowercase(Locale.ROOT)) {
                "download" -> {
                    pdfUri?.let { uri ->
                        PdfUtils.downloadFile(
                            componentActivity,
                            fileSource,
                            uri,
                            appConfig.mimeType,
                            appConfig.fileName
                        )
                    } ?: Logger.error("Unable to download the file.")
                }
                "share" -> {
                    pdfUri?.let { uri ->
                        PdfUtils.sharePdf(fileSource, uri)
                    } ?: Logger.error("Unable to share the file.")
                }
            }
        }
    }

    private fun createDeviceFunctionController() {
        deviceFunctionController =
                NativeBridge(
                    communicationBridge
                )
        // The NativeBridge gets the activity and this fragment as its listener, then the launch
        // config, in that order.
        deviceFunctionController.init(hostActivity as ComponentActivity, this)
        deviceFunctionController.setLaunchConfig(daasLaunchConfig)
    }

    private fun registerJsInterfaceCallback() {
        // Each JsConsoleBridge is exposed to the page under its class's fully qualified name.
        communicationBridge.setEventCallback(
            { jsInterface: JsConsoleBridge -> mfeWebView.addJavascriptInterface(jsInterface, jsInterface.javaClass.name) }
        )
    }

    private fun registerResponseCallback() {
        // Routes NativeBridge results to the page through handleDeviceFunctionResult.
        deviceFunctionController.setResponseCallback { deviceFunctionResult ->
            handleDeviceFunctionResult(deviceFunctionResult)
        }
    }

    private fun registerLoadUrlCallback() {
        // The second argument means different things per action: a URL for LOAD_URL, script source
        // for LOAD_SCRIPT, and a message for DATA_REFRESH.
        communicationBridge.setLoadUrlCallback { daasAction, url ->
            when (daasAction) {
                DaasAction.LOAD_URL -> {
                    Logger.debug("""DaasAction: LOAD_URL - %s""", url)
                    ViewUtils.requireNotNull(mfeWebView)
                    mfeWebView.loadUrl(url)
                }
                DaasAction.LOAD_SCRIPT -> {
                    Logger.debug("""DaasAction: LOAD_SCRIPT - %s""", url)
                    mfeWebView.evaluateJavascript(url, null)
                }
                DaasAction.DATA_REFRESH -> {
                    Logger.debug("""DaasAction: DATA_REFRESH - %s""", url)
                    // Escaping keeps the message inside the double-quoted JavaScript literal. For
                    // example, a"b\c becomes a\"b\\c.
                    val message = StringEscapeUtils.escapeEcmaScript(url)
                    communicationBridge.loadScript("""window._daas_.handlers.dataRefresh("$message")""")
                }
                DaasAction.WEBVIEW_ACTIVATED_SIGNAL -> {
                    Logger.debug("""DaasAction: WEBVIEW_ACTIVATED_SIGNAL""")
                    // ?. guards only window._daas_ itself. The trailing () calls whatever
                    // storeRetrieved returns.
                    communicationBridge.loadScript("""window._daas_?.handlers.storeRetrieved("WebviewActivated")()""")
                }
                else -> {}
            }
        }
    }

    /**
     * A non-empty result wins over the error. For example, result "ok" with error "fail" sends
     * "ok", and both empty sends "". view.post queues the evaluation on the view's UI thread.
     */
    private fun handleDeviceFunctionResult(response: DeviceFunctionResult) {
        val view = mfeWebView
        val callbackId = response.callbackId
        val result = response.result
        val error = response.error
        // The result takes precedence over the error; both are escaped for the JS string literal
        var data = ""
        if (!result.isNullOrEmpty()) {
            data = StringEscapeUtils.escapeEcmaScript(result)
        } else if (!error.isNullOrEmpty()) {
            data = StringEscapeUtils.escapeEcmaScript(error)
        }
        view.post(ResolveRunnable(view, callbackId, data = data))
    }

    /**
     * Reuses the pre-cached client when one is given, otherwise builds one for the serviceId.
     * Either way it is configured with the launch config and attached to this fragment before
     * being installed.
     */
    private fun setUpWebView(preCacheWebClient: PreCacheWebClient?) {
        var webClient = preCacheWebClient
        if (webClient == null) {
            webClient = PreCacheWebClient(requireContext(), daasLaunchConfig.serviceId)
        }
        webClient.configure(daasLaunchConfig)
        webClient.attach(this)

        mfeWebView.webViewClient = webClient
        mfeWebView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Logger.info("onConsoleMessage %s", consoleMessage?.message())
                return super.onConsoleMessage(consoleMessage)
            }

            // Checks only the CAMERA permission and, if the app already holds it, grants every
            // resource the page requested. If there is no activity, the request goes through the
            // launcher. A new request replaces any earlier one still pending.
            override fun onPermissionRequest(request: PermissionRequest) {
                val fragmentActivity = activity
                if (fragmentActivity != null &&
                    ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is already granted, we can use the WebView now
                    request.grant(request.resources)
                } else {
                    // Store the permission request object for the callback and ask the user
                    pendingPermissionRequest = request
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app handles the chooser, so the
                // NativeBridge must eventually invoke filePathCallback. The cast only widens the
                // generic type.
                @Suppress("UNCHECKED_CAST")
                deviceFunctionController.onShowFileChooser(filePathCallback as ValueCallback<Array<Uri?>?>?, fileChooserParams)
                return true
            }

            // Full-screen content is handed to the bridge's web view handler. onHideCustomView
            // gives the handler mfeWebView back through onWebViewCreated.
            override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                communicationBridge.getWebViewHandler()?.onShowCustomView(mfeWebView, view)
            }

            override fun onHideCustomView() {
                communicationBridge.getWebViewHandler()?.onWebViewCreated(mfeWebView)
            }
        }
    }

    /**
     * Reuses the cached DaasJsBridge when the session holder has one. It is wired to this
     * fragment, the bridge, the config and the NativeBridge before the page can reach it as
     * "android".
     */
    private fun attachJsBridges(cachedJsInterface: DaasJsBridge?) {
        val jsInterface = cachedJsInterface ?: DaasJsBridge()
        jsInterface.attachFragmentListener(this)
        jsInterface.attachCommunicationBridge(communicationBridge)
        jsInterface.attachLaunchConfig(daasLaunchConfig)
        jsInterface.attachNativeEventListener(deviceFunctionController)
        mfeWebView.addJavascriptInterface(jsInterface, "android")

        val preferenceBridge = PreferenceBridge(communicationBridge)
        // PreferenceBridge is exposed to the page as "preference".
        mfeWebView.addJavascriptInterface(preferenceBridge, "preference")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        // JavaScript is always enabled, and " webview" is appended to the existing user agent.
        mfeWebView.settings.apply {
            javaScriptEnabled = true
            userAgentString = "$userAgentString webview"
        }

        // Apply settings from WebViewSettings if available
        val settings = DaasSessionHolder.getInstance()?.settings
        if (settings != null) {
            mfeWebView.settings.apply {
                allowContentAccess = settings.allowContentAccess
                domStorageEnabled = settings.domStorageEnabled
                cacheMode = settings.cacheMode
                databaseEnabled = settings.databaseEnabled
                loadWithOverviewMode = settings.loadWithOverviewMode
                useWideViewPort = settings.useWideViewPort
                builtInZoomControls = settings.builtInZoomControls
                displayZoomControls = settings.displayZoomControls
                setSupportZoom(settings.supportZoom)
                // A mixedContentMode of -1 leaves the WebView's own default in place.
                if (settings.mixedContentMode != -1) mixedContentMode = settings.mixedContentMode
            }
            // Clear the reference
            DaasSessionHolder.getInstance()?.setSettings(null)
        }
    }

    private fun registerShimmerCallback() {
        // SHOW_SHIMMER sets the Lottie animation and hides the placeholder only when lottieJsonId
        // is not -1. The shimmer is shown in both cases.
        communicationBridge.setShimmerCallback { daasAction ->
            when (daasAction) {
                DaasAction.SHOW_SHIMMER -> {
                    Logger.debug("""DaasAction: SHOW_SHIMMER""")
                    if (daasLaunchConfig.lottieJsonId != -1) {
                        binding.lottieView.setAnimation(daasLaunchConfig.lottieJsonId)
                        binding.placeholderView.visibility = View.GONE
                    }
                    binding.shimmerView.visibility = View.VISIBLE
                }
                DaasAction.DISMISS_SHIMMER -> {
                    Logger.debug("""DaasAction: DISMISS_SHIMMER""")
                    binding.shimmerView.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * Holds the only tracked progress instance. SHOW_PROGRESS dismisses the previous one before
     * creating a new one.
     */
    private var progressBar: DbsProgressbar? = null

    /**
     * Registers the callback for showing or dismissing the progress bar.
     * This function sets up a callback that responds to different actions
     * related to the progress indicator, such as showing or dismissing the progress bar.
     *
     * The callback listens for the following actions:
     *
     * - [DaasAction.SHOW_PROGRESS]: Displays the progress bar with the provided message and loading
     * state.
     * - [DaasAction.DISMISS_PROGRESS]: Hides the progress bar.
     *
     * Note: This function logs the action received to the debug logger.
     */
    private fun registerProgressCallback() {
        communicationBridge.setProgressCallback { daasAction, message, isLoading ->
            when (daasAction) {
                DaasAction.SHOW_PROGRESS -> {
                    Logger.debug("""DaasAction: SHOW_PROGRESS""")
                    progressBar?.dismissAllowingStateLoss()
                    progressBar =
                        DbsProgressbar.newInstance(
                            message,
                            isLoading,
                            daasLaunchConfig.lottieJsonId
                        )
                    // With no activity nothing is added, but progressBar still holds the new
                    // instance, so a later DISMISS_PROGRESS clears it.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(
                            progressBar!!,
                            progressBar!!.javaClass.name
                        )
                        ?.commit()
                }
                DaasAction.DISMISS_PROGRESS -> {
                    Logger.debug("""DaasAction: DISMISS_PROGRESS""")
                    progressBar?.dismissAllowingStateLoss()
                    progressBar = null
                }
                else -> {}
            }
        }
    }

    private fun registerDataCallback() {
        // Uses the same result-before-error escaping as handleDeviceFunctionResult but posts a
        // ResolveCallbackRunnable.
        communicationBridge.setDataCallback { response ->
            val view = mfeWebView
            val callbackId = response.callbackId
            val result = response.result
            val error = response.error
            var data = ""
            if (!result.isNullOrEmpty()) {
                data = StringEscapeUtils.escapeEcmaScript(result)
            } else if (!error.isNullOrEmpty()) {
                data = StringEscapeUtils.escapeEcmaScript(error)
            }
            view.post(
                ResolveCallbackRunnable(
                view,
                callbackId,
                data = data
            ))
        }
    }

    private fun registerTotpCallback() {
        // TotpRunnable escapes the code itself, so it is passed through unchanged here.
        communicationBridge.setTotpCallback { code ->
            val view = mfeWebView
            view.post(TotpRunnable(view, code))
        }
    }

    private fun registerUrlCallback() {
        // Returns the WebView's current URL each time it is asked.
        communicationBridge.setUrlCallBack { mfeWebView.url.toString() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.fragment_web_daas_layout, container, false
        )
        return binding.root
    }

    /**
     * Notifies the communication bridge about the fragment's destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The bridge is missing when onViewCreated returned early, in which case only a warning is
        // logged.
        if (::communicationBridge.isInitialized) {
            communicationBridge.getLifecycleListener()?.onDestroy()
        } else {
            Logger.warn("DaasWebFragment onDestroy() - CommunicationBridge not initialized, skipping lifecycle callback")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the WebView lets the same instance be added to another container.
        // onViewCreated also removes it from any leftover parent.
        binding.webviewContainer.removeView(mfeWebView)
    }

    /**
     * Handles the resume state of the fragment.
     * Triggers a web view refresh if a content refresh was previously requested.
     * Notifies the communication bridge about the fragment's resume state.
     */
    override fun onResume() {
        ViewUtils.onResume(this)
        super.onResume()
        
        if (::communicationBridge.isInitialized) {
            communicationBridge.getLifecycleListener()?.onResume()
            
            // Handle web view content refresh if requested.
            if (refreshPending) {
                // The flag is cleared before the reload, so each refreshContent call causes
                // exactly one reload.
                refreshPending = false
                ViewUtils.requireNotNull(mfeWebView)
                mfeWebView.loadUrl(daasLaunchConfig.serviceUrl)
            }
        } else {
            Logger.warn("DaasWebFragment onResume() - CommunicationBridge not initialized, skipping lifecycle callback")
        }
    }

    override fun onStart() {
        ViewUtils.onStart(this)
        super.onStart()
        if (::communicationBridge.isInitialized) {
            communicationBridge.getLifecycleListener()?.onStart()
        } else {
            Logger.warn("DaasWebFragment onStart() - CommunicationBridge not initialized, skipping lifecycle callback")
        }
    }

    override fun onStop() {
        ViewUtils.onStop(this)
        super.onStop()
        if (::communicationBridge.isInitialized) {
            communicationBridge.getLifecycleListener()?.onStop()
        } else {
            Logger.warn("DaasWebFragment onStop() - CommunicationBridge not initialized, skipping lifecycle callback")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mfeWebView = binding.webviewFrame
        hostActivity = activity
        // The !! throws if the arguments lack a "LAUNCH_CONFIG" parcelable.
        daasLaunchConfig = requireArguments().getParcelable<DaasLaunchConfig>("LAUNCH_CONFIG")!!

        // Get CommunicationBridge from DaasSessionHolder
        try {
            val commBridge = DaasSessionHolder.getInstance()?.communicationBridge

            // A missing bridge builds a detailed message and throws it. The catch below logs it
            // and returns, leaving the view without a loaded page. The inner try keeps a failure
            // in reading the service details from replacing the main message.
            if (commBridge == null) {
                // Fallback: fail with the service details if communicationBridge is not set
                val errorMessage = buildString {
                    appendLine("CustomImplManager instance or communicationBridge is null")
                    try {
                        appendLine("  Service ID: ${daasLaunchConfig.serviceId}")
                        appendLine("  Service URL: ${daasLaunchConfig.serviceUrl}")
                        appendLine("  Fragment activity: $hostActivity")
                    } catch (e: Exception) {
                        appendLine("  Error logging service details: ${e.message}")
                    }
                }
                throw IllegalStateException(errorMessage)
            }
            communicationBridge = commBridge
        } catch (e: IllegalStateException) {
            // Session or communication bridge is not available
            Logger.error(e.message)
            return
        }

        // The controller must exist before the callbacks are registered, because
        // registerResponseCallback uses it.
        createDeviceFunctionController()
        registerBridgeCallbacks()

        // Show progress on initial load
        if (daasLaunchConfig.showProgressOnInitialLaunch) {
            communicationBridge.showProgress()
        }
        WebViewStateHelper.setClearExisting(daasLaunchConfig.clearExistingWebView)
        if (daasLaunchConfig.allowWebViewStateSave) {
            // With state saving enabled, the helper returns the WebView to use, which may differ
            // from the inflated one, along with the headers and URL.
            mfeWebView = WebViewStateHelper.createStatefulWebView(
                mfeWebView, requireContext(), daasLaunchConfig.headers, daasLaunchConfig.serviceUrl
            )
            if (WebViewStateHelper.shouldRefresh()) {
                dismissProgress()
            }
        }
        // Detach from previous parent if exists
        (mfeWebView.parent as? ViewGroup)?.removeView(mfeWebView)

        binding.webviewContainer.addView(mfeWebView)
        // A statusBarColor of -1 leaves the status bar untouched.
        if (daasLaunchConfig.statusBarColor != -1) {
            BridgeUtils.tintStatusBar(
                hostActivity as ComponentActivity,
                daasLaunchConfig.statusBarColor
            )
        }
        setThirdPartyCookies(daasLaunchConfig.allowCookies)
        if (daasLaunchConfig.isBackgroundTransparent) {
            // An alpha of 1 out of 255 makes the white background almost fully transparent.
            mfeWebView.setBackgroundColor(Color.argb(1, 255, 255, 255))
        } else {
            mfeWebView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.web_view_background_color
                )
            )
        }
        mfeWebView.isNestedScrollingEnabled = daasLaunchConfig.isNestedScrollingEnabled
        mfeWebView.isVerticalScrollBarEnabled = true
        mfeWebView.isHorizontalScrollBarEnabled = true
        mfeWebView.overScrollMode = View.OVER_SCROLL_NEVER
        mfeWebView.requestFocus()

        // Settings are applied after mfeWebView has its final value, so they reach the WebView
        // that is actually shown.
        configureWebSettings()
        DaasSessionHolder.getInstance()?.setHostActivity(null)

        // Set up NetworkLogWebViewClient to log network requests
        mfeWebView.webViewClient = NetworkLogWebViewClient()

        // Attach JavaScript interfaces
        val jsInterface = DaasSessionHolder.getInstance()?.getJsInterface()
        // The cached interface and web client are taken from the session holder and then cleared,
        // so later fragments build fresh ones.
        attachJsBridges(jsInterface)
        DaasSessionHolder.getInstance()?.setJsInterface(null)

        setUpWebView(DaasSessionHolder.getInstance()?.webClient)
        DaasSessionHolder.getInstance()?.setPreCacheClient(null)

        // The bridge learns of creation only after clients and interfaces are attached.
        communicationBridge.getLifecycleListener()?.onCreate()

        // Only the path without state saving issues a load here, with the headers when there are
        // any.
        if (!daasLaunchConfig.allowWebViewStateSave) {
            if (daasLaunchConfig.headers.isNotEmpty()) {
                ViewUtils.requireNotNull(mfeWebView)
                mfeWebView.loadUrl(daasLaunchConfig.serviceUrl, daasLaunchConfig.headers)
            } else {
                ViewUtils.requireNotNull(mfeWebView)
                mfeWebView.loadUrl(daasLaunchConfig.serviceUrl)
            }
        }
    }

    /**
     * Progress is hidden on every URL change when showProgressOnInitialLaunch is set. On the
     * initial URL with a renderingString, the rendering script runs and history is cleared, so
     * back navigation cannot return to the page before rendering, and onOpenUrl is skipped. Any
     * other URL is reported through onOpenUrl.
     */
    override fun onUrlChanged(url: String) {
        if (daasLaunchConfig.showProgressOnInitialLaunch) {
            communicationBridge.hideProgress()
        }
        if (url == initialUrl()) {
            if (daasLaunchConfig.renderingString.isNotEmpty()) {
                mfeWebView.evaluateJavascript(renderingScript(), null)
                mfeWebView.clearHistory()
                return
            }
        }
        if (url != initialUrl()) {
            communicationBridge.getCommListener()?.onOpenUrl(url)
        }
    }

    override fun onPause() {
        ViewUtils.onPause(this)
        super.onPause()
    }

    /**
     * Only marks the refresh; the reload happens at the next onResume.
     */
    override fun refreshContent() {
        Logger.debug("""DaasWebFragmentListener refresh""")
        refreshPending = true
    }

    /**
     * Finishes the host activity, the same as the CLOSE_ACTIVITY action.
     */
    override fun close() {
        Logger.debug("""DaasWebFragmentListener close activity""")
        requireActivity().finish()
    }
}
