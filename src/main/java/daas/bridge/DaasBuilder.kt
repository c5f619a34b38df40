package daas.bridge

import android.content.Context
import app.model.DaasWebSettings
import app.webbridge.ApiUrls
import app.model.DeviceFunctionParams
import com.google.gson.Gson
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import pelvetia.bridge.ClientCommunicationBridge

/**
 * Collects how a DAAS page is launched and builds the client that opens it: the page (its MFE
 * name, JSON payload and landing URL), the service it belongs to, the retry and timeout limits,
 * what the page shows around it and the web view's settings. Each launcher names the setters the
 * way its own flow reads best, so several names below set the same thing; every setter returns
 * the builder so calls can be chained.
 */
class DaasBuilder {

    /** The launch configuration; build() hands a copy of it to the client. */
    var launchConfig = DaasLaunchConfig()
        private set

    /** The context the page is opened from; set with the page. */
    var context: Context? = null

    /** The MFE name the page is registered under ("CRA", "Topup", ...). */
    var mfeName: String = ""

    var webSettings: DaasWebSettings? = null
    var deviceFunctionParams: DeviceFunctionParams? = null

    /** How often a failed page load is retried. */
    var maxRetryCount: Int = 0

    /** How long, in seconds, a page load may take. */
    var maxTimeout: Int = 0

    /** Same as [maxTimeout]. */
    var type: Int
        get() = maxTimeout
        set(value) {
            maxTimeout = value
        }

    var showHeader = false
    var showCloseButton = false
    var fullScreen = false
    var bottomSheet = false
    var standalone = false
    var debugMode = false
    var callbacksEnabled = false

    /** The web action the page runs when the user presses back; none when null. */
    var backPressAction: String? = null

    // ---- retry count (the first limit every launcher sets)

    fun setMaxRetryCount(count: Int) = apply { maxRetryCount = count }
    fun setPriority(count: Int) = setMaxRetryCount(count)
    fun setLaunchMode(count: Int) = setMaxRetryCount(count)
    fun setLogLevel(count: Int) = setMaxRetryCount(count)
    fun setCacheStrategy(count: Int) = setMaxRetryCount(count)
    fun setLayoutMode(count: Int) = setMaxRetryCount(count)
    fun setEnterAnimation(count: Int) = setMaxRetryCount(count)
    fun setPrimaryMode(count: Int) = setMaxRetryCount(count)
    fun setMode(count: Int) = setMaxRetryCount(count)
    fun setMinVersion(count: Int) = setMaxRetryCount(count)
    fun setEnterTransition(count: Int) = setMaxRetryCount(count)
    fun setStyle(count: Int) = setMaxRetryCount(count)

    // ---- timeout in seconds (the second limit)

    fun setMaxTimeout(seconds: Int) = apply { maxTimeout = seconds }
    fun setTimeout(seconds: Int) = setMaxTimeout(seconds)
    fun setNavigationFlags(seconds: Int) = setMaxTimeout(seconds)
    fun setDisplayMode(seconds: Int) = setMaxTimeout(seconds)
    fun setViewportMode(seconds: Int) = setMaxTimeout(seconds)
    fun setOpenMode(seconds: Int) = setMaxTimeout(seconds)
    fun setThemeMode(seconds: Int) = setMaxTimeout(seconds)
    fun setExitAnimation(seconds: Int) = setMaxTimeout(seconds)
    fun setSecondaryMode(seconds: Int) = setMaxTimeout(seconds)
    fun setVersion(seconds: Int) = setMaxTimeout(seconds)
    fun setMaxVersion(seconds: Int) = setMaxTimeout(seconds)
    fun setExitTransition(seconds: Int) = setMaxTimeout(seconds)

    // ---- the defaults: header and loading indicator shown

    fun applyDefaults() = apply {
        showHeader = true
        launchConfig.showProgressOnInitialLaunch = true
    }

    fun useDefaults() = applyDefaults()
    fun withDefaults() = applyDefaults()
    fun enableDefaults() = applyDefaults()
    fun applyDefaultStyle() = applyDefaults()
    fun init() = applyDefaults()
    fun initialize() = applyDefaults()
    fun core() = applyDefaults()

    fun enableHeader() = apply { showHeader = true }
    fun withHeader() = enableHeader()
    fun showHeader() = enableHeader()

    /** The loading indicator shows until the page first reports that it is ready. */
    fun showLoader() = apply { launchConfig.showProgressOnInitialLaunch = true }
    fun withLoader() = showLoader()
    fun applyDefaultTransition() = showLoader()

    fun enableCloseButton() = apply { showCloseButton = true }

    fun setFullScreen(fullScreen: Boolean) = apply { this.fullScreen = fullScreen }
    fun enableFullScreen() = setFullScreen(true)
    fun setFullPage(fullPage: Boolean) = setFullScreen(fullPage)

    /** A bottom sheet page is drawn over the screen below it and scrolls inside the sheet. */
    fun setBottomSheet(bottomSheet: Boolean) = apply {
        this.bottomSheet = bottomSheet
        launchConfig.setBackgroundTransparent(bottomSheet)
        launchConfig.setNestedScrollingEnabled(bottomSheet)
    }

    /** The web view keeps its state, so the page is not loaded again when it comes back. */
    fun setCacheEnabled() = apply { launchConfig.allowWebViewStateSave = true }
    fun enableCaching() = setCacheEnabled()

    /** A web view left from an earlier page is dropped, so the page loads afresh. */
    fun setForceRefresh() = apply { launchConfig.clearExistingWebView = true }
    fun clearRequests() = setForceRefresh()

    fun setDebug(debug: Boolean) = apply { debugMode = debug }
    fun withDebug(debug: Boolean) = setDebug(debug)
    fun enableDebugMode() = setDebug(true)

    /** The page may call back into the app (navigation, data, errors) through the bridge. */
    fun enableCallbacks() = apply { callbacksEnabled = true }
    fun enableBridge() = enableCallbacks()
    fun enableObservers() = enableCallbacks()
    fun enableExtras() = enableCallbacks()

    fun setBackPressAction(action: String) = apply { backPressAction = action }
    fun setAction(action: String) = setBackPressAction(action)

    fun setStandalone(standalone: Boolean) = apply { this.standalone = standalone }

    fun setServiceName(serviceId: String) = apply { launchConfig.serviceId = serviceId }
    fun withServiceId(serviceId: String) = setServiceName(serviceId)

    /** The window function the page renders with ("window.renderStandAloneBaseApp"). */
    fun setRenderFunction(renderingString: String) = apply { launchConfig.renderingString = renderingString }
    fun withRenderingString(renderingString: String) = setRenderFunction(renderingString)

    fun setWebSettings(settings: DaasWebSettings) = apply { webSettings = settings }
    fun withWebSettings(settings: DaasWebSettings) = setWebSettings(settings)
    fun withSettings(settings: DaasWebSettings) = setWebSettings(settings)
    fun webSettings(settings: DaasWebSettings) = setWebSettings(settings)

    /** Camera image path, resize and compression for the page's device functions. */
    fun setDeviceFunctionParams(params: DeviceFunctionParams) = apply {
        deviceFunctionParams = params
        launchConfig.deviceFunctionParams = hashMapOf(
            "saveCameraImagePath" to params.saveCameraImagePath,
            "imageResizeRatio" to params.imageResizeRatio.toString(),
            "imageCompressionQuality" to params.imageCompressionQuality.toString(),
            "imageResize" to params.imageResize.toString(),
            "imageCompression" to params.imageCompression.toString()
        )
    }

    /** Starts over: every setting back to a new builder's. */
    fun reset() = apply {
        launchConfig = DaasLaunchConfig()
        context = null
        mfeName = ""
        webSettings = null
        deviceFunctionParams = null
        maxRetryCount = 0
        maxTimeout = 0
        showHeader = false
        showCloseButton = false
        fullScreen = false
        bottomSheet = false
        standalone = false
        debugMode = false
        callbacksEnabled = false
        backPressAction = null
    }

    fun newBuilder() = reset()

    // ---- the page: where it opens from, its MFE name, its JSON payload and its landing URL

    fun configure(daasTheme: Context, launchingActivityCode: String, payload: String, daasUrl: String) = apply {
        context = daasTheme
        mfeName = launchingActivityCode
        launchConfig.paramsAsString = payload
        // A page given as a path (the services' config) is on the app's server.
        launchConfig.serviceUrl = if (daasUrl.contains("://")) daasUrl else ApiUrls.formatUrl(daasUrl)
    }

    /** The payload given as a map goes to the page as its JSON object. */
    fun configure(context: Context, mfeName: String, payload: Map<String, String?>, url: String) =
        configure(context, mfeName, Gson().toJson(payload), url)

    fun setup(currentActivity: Context, id: String, data: String, landingPageUrl: String) =
        configure(currentActivity, id, data, landingPageUrl)

    fun setReactPage(launcherActivityContext: Context, mfeId: String, reactPayloadJson: String, reactPageURL: String) =
        configure(launcherActivityContext, mfeId, reactPayloadJson, reactPageURL)

    fun createRequest(host: Context, channel: String, data: String, path: String) =
        configure(host, channel, data, path)

    fun setLaunchParams(context: Context, mfeName: String, payload: String, url: String) =
        configure(context, mfeName, payload, url)

    fun setEntry(context: Context, mfeName: String, payload: String, url: String) =
        configure(context, mfeName, payload, url)

    fun setContent(context: Context, mfeName: String, payload: String, url: String) =
        configure(context, mfeName, payload, url)

    fun setReactApp(context: Context, mfeName: String, payload: String, url: String) =
        configure(context, mfeName, payload, url)

    fun create(context: Context, mfeName: String, payload: String, url: String) =
        configure(context, mfeName, payload, url)

    fun withPage(context: Context, mfeName: String, payload: String, url: String) =
        configure(context, mfeName, payload, url)

    fun start(context: Context, mfeName: String, payload: String, url: String) =
        configure(context, mfeName, payload, url)

    // ---- build

    /** A client for the page as configured; the builder can be changed afterwards without it. */
    fun build(): DaasClient {
        val client = DaasClient(ClientCommunicationBridge())
        client.launchConfig = DaasLaunchConfig().also { config ->
            config.serviceId = launchConfig.serviceId
            config.serviceUrl = launchConfig.serviceUrl
            config.renderingString = launchConfig.renderingString
            config.tribe = launchConfig.tribe
            config.domain = launchConfig.domain
            config.paramsAsString = launchConfig.paramsAsString
            config.deviceFunctionParams = HashMap(launchConfig.deviceFunctionParams)
            config.showProgressOnInitialLaunch = launchConfig.showProgressOnInitialLaunch
            config.allowWebViewStateSave = launchConfig.allowWebViewStateSave
            config.clearExistingWebView = launchConfig.clearExistingWebView
            config.setBackgroundTransparent(launchConfig.isBackgroundTransparent)
            config.setNestedScrollingEnabled(launchConfig.isNestedScrollingEnabled)
        }
        client.webSettings = webSettings
        client.context = context
        return client
    }

    /** Builds a stand-alone page of a service: its URL, payload, tribe and domain. */
    fun build(context: Context, serviceUrl: String, params: String, tribe: String, domain: String): DaasClient {
        this.context = context
        launchConfig.serviceUrl = serviceUrl
        launchConfig.paramsAsString = params
        launchConfig.tribe = tribe
        launchConfig.domain = domain
        return build()
    }

    /** As above, with the window function the page renders with. */
    fun build(context: Context, serviceUrl: String, params: String, renderingString: String, tribe: String, domain: String): DaasClient {
        if (renderingString.isNotEmpty()) {
            launchConfig.renderingString = renderingString
        }
        return build(context, serviceUrl, params, tribe, domain)
    }
}
