/*
 * Hosts a web page that draws portfolio performance inside a WebView and links it to native
 * screens. loadPerformance stores the portfolio and customer ids. setupWebView then configures the
 * WebView and has Identity.appendVisitorInfoForURL extend the page URL. The page loads with
 * headers from buildRequestParams, and when it finishes the same map is sent as JSON to
 * window.renderPerformance. The page calls back through JsBridge, registered as "android", and
 * user choices return through onBenchMarkSelected and onActivityResult, which update
 * dropDownValue, customRangeSelected and the dates before rendering again.
 */
package com.lorsatix.sg.pm.ui.portfoliodetails.performance

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.adobe.marketing.mobile.Identity
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.pm.models.incomeexpense.CustomRangeDetails
import com.lorsatix.sg.pm.models.performance.BenchmarkDetails
import com.lorsatix.sg.pm.models.request.WealthHttpRequest
import com.lorsatix.sg.pm.ui.portfoliodetails.customrange.PnLCustomRangeActivity
import com.lorsatix.sg.pm.ui.portfoliodetails.export.bottomsheet.ExportBottomSheet
import com.lorsatix.sg.pm.ui.portfoliodetails.performance.benchmark.bottomsheet.BenchMarkBottomSheet
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import databinding.FragmentPerformanceBinding
import dateutils.DateValidator
import views.ViewUtils
import analytics.Analytics
import mp1.Logger
import q81.UatEnvironment
import dialog.DialogUtils
import app.session3.SessionTimeoutViewModel
import resources.ResDrawable
import resources.LayoutResources
import resources.StringResources
import org.lorsatix.android.mvvm.baseframework.ui.BaseFragment
import kotlin.math.floor

/**
 * Registers itself as the benchmark sheet's listener, so a choice made in BenchMarkBottomSheet
 * comes back through onBenchMarkSelected.
 */
class PerformanceFragment : BaseFragment<UatEnvironment>(),
    BenchMarkBottomSheet.BenchMarkSelectionListener {

    companion object {
        /** Fragment tag identifier for identify fragment */
        @JvmField
        val TAG: String = PerformanceFragment::class.java.simpleName

        /**
         * FragmentBuilder
         * @return PerformanceFragment
         * */
        fun newInstance(): PerformanceFragment = PerformanceFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; most accesses use ?., so those calls do
     * nothing once the view is gone.
     */
    var binding: FragmentPerformanceBinding? = null
    var portfolioId = ""
    /**
     * Both lateinit fields are set only by loadPerformance; buildRequestParams reads them, so it
     * throws UninitializedPropertyAccessException if it runs before loadPerformance, for example
     * through onBenchMarkSelected.
     */
    lateinit var customerSysGenId: String
    lateinit var customerSegment: String
    private var jsBridge: JsBridge? = null
    /**
     * Filled only from the custom range result in onActivityResult, and sent as fromDate and
     * toDate only while customRangeSelected is true.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Set by reloadPerformance; cleared by loadPerformance, by a benchmark change and by a
     * non-custom tagging value from the page.
     */
    private var customRangeSelected: Boolean = false
    /**
     * Sent as dropDownValue; null or empty leaves that key out of the request map.
     */
    private var dropDownValue: String? = null


    /**
     * Shrinks the WebView to half the display height, e.g. a 2400 px display gives 1200 px;
     * reloadPerformance runs it before the delayed height request.
     */
    private fun resizeWebViewToHalfScreen() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val params = binding?.webView?.layoutParams as ViewGroup.LayoutParams
        params.height = screenHeight / 2  // Set WebView height to 50% of the screen
        binding?.webView?.requestLayout()
        binding?.webView?.invalidate()
    }

    /**
     * Runs script that calls the bridge's resize with document.body.scrollHeight;
     * resetWebViewHeight only logs that value and sets MATCH_PARENT.
     */
    private fun resizeWebViewToContent() {
        binding?.webView?.evaluateJavascript("javascript:android.resize(document.body.scrollHeight)", null)
    }

    /**
     * Builds the map used both as extra HTTP headers for loadUrl and as the JSON argument to
     * window.renderPerformance. It starts from the view model's bookmark headers (the !! throws if
     * they are null), then adds a new client reference number, a timestamp, the ids and the
     * encoded segment; customerSysGenId fills two keys.
     */
    private fun buildRequestParams(): HashMap<String, String> {
        val bookmark = viewModel?.bookmarkResponse()
        val requestParams = bookmark?.headers()!!
        val uuid = WealthHttpRequest().clientReferenceNumber
        requestParams?.put("X-dbs-uuid", uuid)
        requestParams?.put("X-dbs-timestamp", DateValidator.getTimestamp())
        requestParams?.put("X-dbs-portfolio-id", portfolioId)
        requestParams?.put("X-dbs-cust-sysgen-id", customerSysGenId)
        requestParams?.put("X-dbs-customer-id", customerSysGenId)
        requestParams?.put("custSegment", DateValidator.encodeSegment(customerSegment))
        // Dates go out only when a custom range is active and both are set; e.g.
        // customRangeSelected true with endDate "" still sends empty fromDate and toDate. Each
        // build with a custom range also tracks a custom_range state.
        if (customRangeSelected && startDate.isNotEmpty() && endDate.isNotEmpty()) {
            requestParams?.put("fromDate", startDate)
            requestParams?.put("toDate", endDate)
            trackAnalyticsEvent(subSectionText = "custom_range")
        } else {
            requestParams?.put("fromDate", "")
            requestParams?.put("toDate", "")
        }
        if (!dropDownValue.isNullOrEmpty()) {
            requestParams?.put("dropDownValue", dropDownValue as String)
        }

        return requestParams
    }

    /**
     * Sends an analytics state named after this class. With classNameSuffix "errorSna" the name
     * becomes the class name plus ":errorSna" and the context data stays empty; otherwise
     * subSection1 is always set, to subSectionText or to an empty string.
     */
    private fun trackAnalyticsEvent(
        classNameSuffix: String = "",
        subSectionText: String = ""
    ) {
        var className: String? = ""
        Logger.debug("className: " + PerformanceFragment::class.java.name)
        val contextData = HashMap<String, Any>()
        if (classNameSuffix == "errorSna") {
            className = (PerformanceFragment::class.java.name + ":" + classNameSuffix)
        } else {
            subSectionText.let {
                if (it.isEmpty()) {
                    contextData["subSection1"] = ""
                } else {
                    contextData["subSection1"] = it
                }
            }
            className = PerformanceFragment::class.java.name
        }
        Logger.debug("className for AA: $className")
        Analytics.instance().trackState(
            className, contextData
        )
    }

    /**
     * Called on every loadPerformance, so each call creates and registers a new JsBridge and a new
     * WebViewClient.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        jsBridge = JsBridge(binding?.webView!!)
        binding?.webView?.addJavascriptInterface(jsBridge!!, "android")
        binding?.webView?.isHorizontalScrollBarEnabled = true
        binding?.webView?.isVerticalScrollBarEnabled = true
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.textZoom = 100
        // The progress opened here is closed in onPageFinished or in one of the error callbacks.
        showProgress("")
        // Remote debugging of web contents is turned on only when the app is built debuggable.
        if (activity != null && 0 != (activity!!.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        var screenHeight = 0
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels

        // The page starts at half the screen height; onPageFinished writes MATCH_PARENT into this
        // same params object.
        val params = binding?.webView?.layoutParams as ViewGroup.LayoutParams
        params.height =
            screenHeight / 2  // Set WebView height to 50% of the screen
        val url = viewModel?.baseUrl() + "spa/pfa/performance"
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.debug("onPageStarted = %s", url)
            }

            // After load it scrolls to the top, hides progress, pushes the request map into the
            // page, clears the back/forward list and lets the WebView fill its parent.
            override fun onPageFinished(view: WebView?, webUrl: String?) {
                ViewUtils.onPageFinished(this, view, webUrl)
                Logger.debug("onPageFinished = %s", webUrl)
                view?.scrollTo(
                    0, 0
                )
                hideProgress()
                val gson = Gson()
                binding?.webView?.evaluateJavascript(
                    "window.renderPerformance(${gson.toJson(buildRequestParams())})",
                    null,
                )
                binding?.webView?.clearHistory()
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding?.webView?.requestLayout()
                binding?.webView?.invalidate()
            }

            // This overload and the deprecated one below run the same steps, so errors are handled
            // whichever one the platform calls; only a host lookup failure swaps the WebView for
            // the snaError view.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Logger.debug("onReceivedError = %s", error?.description)
                hideBaseProgress()
                hideProgress()
                trackSnaError()
                if (error?.errorCode == ERROR_HOST_LOOKUP) {
                    toggleSnaError(true)
                }
            }

            // HTTP error responses hide progress and track the error state but leave the WebView
            // shown.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Logger.debug("onReceivedHttpError = %s", errorResponse?.statusCode)
                hideProgress()
                hideBaseProgress()
                trackSnaError()
            }

            @SuppressWarnings("deprecation")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                Logger.debug("onReceivedError = %s", description)
                hideBaseProgress()
                hideProgress()
                trackSnaError()
                if (errorCode == ERROR_HOST_LOOKUP) {
                    toggleSnaError(true)
                }
            }
        }
        // onIdentityReady posts the load onto the WebView's UI thread once the extended URL is
        // delivered.
        Identity.appendVisitorInfoForURL(
            url
        ) { url ->
            onIdentityReady(
                url
            )
        }
    }

    /**
     * On Identity Ready.
     *
     * @param url the url
     */
    private fun onIdentityReady(url: String?) {
        binding?.webView?.post { loadUrlWithParams(url) }
    }

    /**
     * Load url with params.
     *
     * @param url the url
     */
    private fun loadUrlWithParams(url: String?) {
        // If the view is already gone, binding is null and nothing loads; the request map travels
        // as extra HTTP headers of this load.
        binding?.webView?.let {
            val params = buildRequestParams()
            ViewUtils.prepareWebView(it)
            it.loadUrl(url, params)
        }
    }

    /**
     * Shows the snaError container and hides the WebView, or the reverse; the version branch only
     * picks the Html.fromHtml overload the API level offers.
     */
    private fun toggleSnaError(show: Boolean) {
        binding?.webView?.visibility = if (show) View.GONE else View.VISIBLE
        binding?.snaError?.container?.visibility = if (show) View.VISIBLE else View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Use the new method for Android 7.0 (Nougat) and above
            binding?.snaError?.text?.text = Html.fromHtml(
                getString(StringResources.portfolioRevamp_sna_error),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            // Use the deprecated method for older versions
            @Suppress("DEPRECATION")
            binding?.snaError?.text?.text =
                Html.fromHtml(getString(StringResources.portfolioRevamp_sna_error))
        }
    }

    private fun trackSnaError() {
        trackAnalyticsEvent("errorSna")
    }

    /**
     * Scoped to the activity, so this fragment shares the view model instance with its host;
     * activity!! throws if the fragment is not attached.
     */
    override fun createViewModel() =
        ViewModelProviders.of(activity!!, dbsDaggerViewModelFactory)[UatEnvironment::class.java]

    /**
     * Request code 12 matches the launch in navigateToCalender; both extras must be present or !!
     * throws. Other codes and non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                12 -> {
                    startDate = data?.getStringExtra("startDate")!!
                    endDate = data?.getStringExtra("endDate")!!
                    reloadPerformance()
                }
            }
        }
    }

    /**
     * Renders again only when the benchmark changes, and a new benchmark drops the custom range so
     * fromDate and toDate go out empty. Because navigateTo stores the page's active value first,
     * picking that same value again does nothing.
     */
    override fun onBenchMarkSelected(benchMark: String) {
        if (dropDownValue != benchMark) {
            dropDownValue = benchMark
            customRangeSelected = false
            val gson = Gson()
            binding?.webView?.evaluateJavascript(
                "window.renderPerformance(${gson.toJson(buildRequestParams())})",
                null,
            )
        }
    }

    /**
     * Returns a new empty DialogFragment on each call.
     */
    override fun getProgressDialog(): DialogFragment {
        Logger.debug("getProgressDialog")
        return DialogFragment()
    }

    override fun layoutId() = LayoutResources.fragment_performance

    override fun showError(response: BaseResponse) {
        hideProgress()
    }

    override fun handleBaseResponseError(baseResponse: BaseResponse) {
    }

    override fun invalidPin(pin: Any) {}

    /**
     * Stores this fragment as currentActivity on the shared view model, read here as a
     * SessionTimeoutViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionTimeoutViewModel: SessionTimeoutViewModel? = viewModel
        sessionTimeoutViewModel?.currentActivity = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPerformanceBinding.inflate(inflater, container, false)
        rootView = binding?.root
        return binding?.root!!
    }

    override fun setUpFragmentUI(intent: Intent, savedInstanceState: Bundle?, view: View) {
    }

    /**
     * Tracks a state with an empty subSection1 on every resume, before the base class resume runs.
     */
    override fun onResume() {
        tagParams[skipTagKey] = skipTagKey
        trackAnalyticsEvent()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        jsBridge = null
        binding = null
    }

    /**
     * Runs after a custom range is chosen. The half-height resize is posted and the height request
     * waits 500 ms, while the range flag is set and the render call goes out at once, so the page
     * renders with the new dates before it is measured.
     */
    fun reloadPerformance() {
        binding?.webView?.post {
            resizeWebViewToHalfScreen()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            resizeWebViewToContent()
        }, 500)
        customRangeSelected = true
        val gson = Gson()
        binding?.webView?.evaluateJavascript(
            "window.renderPerformance(${gson.toJson(buildRequestParams())})",
            null,
        )
    }

    /**
     * Converts page CSS pixels to device pixels, e.g. 800 at density 2.75 gives floor(2200.0) =
     * 2200.
     */
    fun toPixelHeight(webView: WebView, height: Int): Int {
        val density = webView.context.resources.displayMetrics.density
        return floor(height * density).toInt()
    }

    /**
     * To show Info Dialog.
     *
     * @param title the dialog title.
     * @param infoMessage the dialog message.
     */
    fun showInfoDialog(
        title: String?,
        infoMessage: String?,
    ) {
        DialogUtils.showInfoDialog(
            requireContext(),
            title,
            infoMessage,
            getString(StringResources.portfolioRevamp_ok_button),
            ResDrawable.ic_itallic_info_icon,
            true,
        )
    }

    /**
     * Sets the portfolio and customer details, resets the benchmark and range selection
     * and loads the performance page.
     */
    fun loadPerformance(portfolioId: String, customerSysGenId: String, customerSegment: String) {
        // The ids must be set before setupWebView, because both the URL load and onPageFinished
        // build the request map from them.
        this.portfolioId = portfolioId
        this.customerSysGenId = customerSysGenId
        this.customerSegment = customerSegment
        dropDownValue = null
        customRangeSelected = false
        trackAnalyticsEvent(subSectionText = "1yr")
        setupWebView()
    }

    inner class JsBridge(val webView: WebView) {
        @JavascriptInterface
        fun toolTip(payload: String?) {
            Logger.debug("toolTip $payload")
            try {
                val gson = Gson()
                val jsonObject = gson.fromJson(payload, JsonObject::class.java)
                val dict = jsonObject.get("payload").asJsonObject.get("dict")
                val title = dict.asJsonObject.get("title").asJsonObject.get("title").asString
                val info = dict.asJsonObject.get("message").asJsonObject.get("info").asString
                webView.post { showInfoDialog(title, info) }
            } catch (ex: JsonParseException) {
                Logger.error(ex)
            }
        }

        @JavascriptInterface
        fun resize(height: Float) {
            webView.post { resetWebViewHeight(height) }
        }

        @JavascriptInterface
        fun aatagingValue(payload: String?) {
            webView.post {
                val displayMetrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                val params = webView.layoutParams as ViewGroup.LayoutParams
                params.height = displayMetrics.heightPixels / 2
                webView.requestLayout()
                webView.invalidate()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                webView.evaluateJavascript("javascript:android.resize(document.body.scrollHeight)", null)
            }, 500)
            Logger.debug("aaTaggingValue $payload")
            val gson = Gson()
            val jsonObject = gson.fromJson(payload, JsonObject::class.java)
            val json = jsonObject.get("payload").asJsonObject.get("dict")
            Logger.debug("aaTaggingValue ********  ${json.asString}")
            val value = json.asString
            if (!value.isNullOrEmpty() && !value.contains("custom_range", ignoreCase = true)) {
                webView.post { customRangeSelected = false }
            }

            trackAnalyticsEvent(subSectionText = json.asString)
        }

        @JavascriptInterface
        fun navigateTo(payload: String?) {
            Logger.debug("navigateTo $payload")
            val gson = Gson()
            val jsonObject = gson.fromJson(payload, JsonObject::class.java)
            val dict = jsonObject.get("payload").asJsonObject.get("dict")
            val json = Gson().fromJson(dict, BenchmarkDetails::class.java)
            dropDownValue = json.dropDownActiveValue
            val bottomSheetDialog: DialogFragment =
                BenchMarkBottomSheet.newInstance(this@PerformanceFragment, json)
            bottomSheetDialog.show(activity?.supportFragmentManager!!, ExportBottomSheet.tag())
        }

        @JavascriptInterface
        fun navigateToCalender(payload: String?) {
            Logger.debug("navigateToCalender $payload")
            val gson = Gson()
            val jsonObject = gson.fromJson(payload, JsonObject::class.java)
            val dict = jsonObject.get("payload").asJsonObject.get("dict")
            val customRangeDetails: CustomRangeDetails? =
                gson.fromJson(dict, CustomRangeDetails::class.java)
            if (customRangeDetails != null) {
                context?.let {
                    startActivityForResult(
                        PnLCustomRangeActivity.newIntent(it, customRangeDetails),
                        12
                    )
                }
            }
        }

        private fun resetWebViewHeight(height: Float) {
            val params = webView.layoutParams as ViewGroup.LayoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            webView.requestLayout()
            webView.invalidate()
            Logger.debug("webview height $height")
        }

        @JavascriptInterface
        fun rateOfReturnCallback(payload: String?) {
            Logger.debug("rateOfReturnCallback")
            Handler(Looper.getMainLooper()).postDelayed({
                // Ask the page for its content height so the WebView can be resized to it
                val js = "javascript:android.adjustHeight(document.body.scrollHeight)"
                webView.evaluateJavascript(js, null)
            }, 500) // 500ms delay
        }
        @JavascriptInterface
        fun adjustHeight(height: Float) {
            webView.post { applyAdjustedHeight(height) }
        }

        private fun applyAdjustedHeight(height: Float) {
            val params = webView.layoutParams as ViewGroup.LayoutParams
            params.height = toPixelHeight(webView, height.toInt())
            webView.requestLayout()
            webView.invalidate()
            Logger.debug("webview height $height")
        }

        @JavascriptInterface
        fun contactRM() {
            val arguments = Bundle()
            arguments.putString("CONTACT_RM_ENTRY_POINT_EXTRA", "mB_Login_Portfolio_Performance")
            viewModel?.startContactRm(activity, arguments)
        }

        @JavascriptInterface
        fun sessionExpired(payload: String?) {
            Logger.debug("sessionExpired $payload")
        }
    }
}
