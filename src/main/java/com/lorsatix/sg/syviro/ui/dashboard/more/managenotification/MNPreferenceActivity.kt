/*
 * Shows notification preferences as a web page inside a WebView and relays data between that page
 * and the presenter. setUpActivityUI reads the launch extras and checks whether system
 * notifications are on. setupWebView then registers WebBridge and loads loadNPURL with headers
 * from buildWebHeaders; when the page finishes, the same headers are passed to
 * window.renderNotificationPreferences. Overridden callbacks such as loadCategory and
 * updatePreferences pass work to the presenter, and the results come back through the success
 * callbacks, which hand them to the page through window functions. The toolbar title text acts as
 * the screen's mode: it decides what the left icon and the back button do, together with the
 * shared navigatedBack and httpErrorShown flags.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.managenotification

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import android.preference.PreferenceManager

import util.TextHelper
import core.TokenStore

import com.adobe.marketing.mobile.Identity
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.RetriveAccountsMNPResponse
import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.UpdateAccountsMNPResponse
import com.lorsatix.sg.syviro.models.dashboard.mnppushppup.account.update.UpdateManageAlerts
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.models.settings.personalparticulars.tokenenquiry.GalneLiaEnquiryResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.utils.Constants
import com.lorsatix.sg.solvaza.RequestHeaders
import com.google.gson.Gson
import com.google.gson.JsonObject

import app.syviro.util.AppPreferences
import app.syviro.util.SyviroUtils

import analytics.AnalyticsLabels
import analytics.AnalyticsTracker

import app.alerts.ManageAlertsCallback
import app.alerts.MnpCallbackPayload
import app.alerts.MnpDataView
import app.alerts.MnpView
import app.alerts.WebBridge

import app.analytics5.AppsFlyerEvent
import app.binding.MnpMainActivityBinding
import support.FeatureToggles
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper

import config.Environment2 as BuildEnvironment

import cp0.MelvaVoUtil

import daas2.DaasLauncher

import res.DrawableIds
import res.LayoutIds
import res.StringRes
import res.ViewIds

import java.util.Locale

import logging.Logger

import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts the web-based "Manage Notifications" screen and bridges its calls to the presenter.
 */
class MNPreferenceActivity : AppBaseActivity<MnpView>(), MnpDataView, ManageAlertsCallback {

    /**
     * Inflated in setUpActivityUI; every WebView call goes through it, so nothing that touches
     * binding may run before that method.
     */
    lateinit var binding: MnpMainActivityBinding

    /**
     * Used only by onTokenEnquirySuccess, which calls launchMFE on it when the contact-details
     * toggle is on.
     */
    lateinit var personalparticularsUpdateDaasManager: DaasLauncher
    /**
     * Filled from string templates over the extras, so a missing extra becomes the text "null"
     * rather than a null reference.
     */
    lateinit var strEmail: String
    lateinit var strPhone: String
    lateinit var strProdBrand: String
    lateinit var strCustSysID: String
    lateinit var customerId: String
    lateinit var strShowEnablePushPopup: String
    /**
     * Read from the "isUatBuildNP" extra; when true, buildWebHeaders also adds a
     * selectedEnvironment header.
     */
    var isUatBuild = false
    lateinit var loadNPURL: String
    /**
     * Kept as the text "true" or "false" because it goes straight into a header value;
     * setUpActivityUI sets it to "false" when notifications are already allowed.
     */
    var showDeviceSettingPrompt = "true"
    /**
     * Set true by onReceivedHttpError and reset by onPageStarted. While navigatedBack is still
     * false, a true value makes back leave through the normal back path instead of asking the page
     * window.canExit.
     */
    private var httpErrorShown = false
    fun setHttpErrorShown(shown: Boolean) {
        httpErrorShown = shown
    }

    /**
     * Looked up again on every setupToolbar call, so these hold whatever the latest call found.
     */
    lateinit var titleTextView: AppCompatTextView
    lateinit var leftIconImageView: AppCompatImageView
    lateinit var rightTextView: AppCompatTextView
    /**
     * Becomes true on the first setBackTarget call, and no shown code resets it; after that, HTTP
     * errors no longer short-circuit the back handling.
     */
    var navigatedBack = false
    /**
     * Holds the last non-null value from showAccountAlert; trackSettingsState reads the part after
     * its first comma.
     */
    var notificationSetting: String? = null
    /**
     * False when notifications were already on at launch, which makes trackSettingsState do
     * nothing.
     */
    var showSettingsPrompt: Boolean = true
    lateinit var defaultTab: String

    /**
     * Set by loadCategory and echoed as "category" in both the retrieve and update payloads, so
     * loadCategory must run before either response handler reads it.
     */
    lateinit var selectedCategory: String
    /**
     * Written as "callback" into the JSON that signOtpAndSend sends to the page; the next two
     * values are matched against the action in onUpdateRequest.
     */
    private val otpCallback = "DIGITAL_TOKEN_SIGN1_OTP"
    private val initiateAction = "DIGITAL_TOKEN_SIGN1_INITIATE"
    private val activateTokenAction = "ActivateIxvoNia"
    private val channelId = "DGB"

    override fun layoutId(): Int = LayoutIds.activity_mnp_main

    /**
     * The order matters: binding first, then the toolbar, whose views live in that layout, then
     * the extras. setupWebView comes last because it reads loadNPURL at once and calls
     * buildWebHeaders later, which needs the extras.
     */
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        binding = MnpMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            getString(StringRes.more_grid_item_manage_notification),
            "BACK",
            false
        )
        intent.extras?.let { extra ->
            strEmail = "${extra.getString("email")}"
            strPhone = "${extra.getString("phone")}"
            strProdBrand = "${extra.getString("prodBrand")}"
            strCustSysID = "${extra.getString("custSysId")}"
            customerId = "${extra.getString("custmerId")}"
            strShowEnablePushPopup = "${extra.getString("showNpPush")}"
            isUatBuild = extra.getBoolean("isUatBuildNP")
            loadNPURL = "${extra.getString("loadNPURL")}"
            defaultTab = "${extra.getString("defaultTab")}"
        }
        // If notifications are already allowed, the page gets "false" for the device-settings
        // prompt and settings-state tracking is switched off.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showDeviceSettingPrompt = "false"
            showSettingsPrompt = false
        }
        setupWebView()
    }

    override fun showData(data: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The error code is ignored; the same session-expired dialog is shown every time.
     */
    override fun showSessionExpired(errorCode: String?) {
        showDialog(
            null,
            "dbs.error.mb.common.session.expired",
            getString(StringRes.session_expired_alert_msg_syviro),
        )

    }

    /**
     * Switching the title to the review text changes what the left icon and back do: they return
     * the page to edit mode.
     */
    override fun showContactDetails() {
        setupToolbar(
            getString(StringRes.mnp_review),
            "BACK",
            false
        )
    }

    /**
     * A null value keeps the earlier notificationSetting. The intent opens the system notification
     * settings for this app. The "app_package" and "app_uid" extras are the keys older Android
     * versions read, and android.provider.extra.APP_PACKAGE is the one newer versions read. When
     * the user returns, onResume reports the new state.
     */
    override fun showAccountAlert(aaValue: String?) {
        aaValue?.let {
            notificationSetting = aaValue
        }

        val openSettingsIntent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(
                "app_package",
                packageName
            )
            putExtra("app_uid", applicationInfo.uid)
            putExtra(
                "android.provider.extra.APP_PACKAGE",
                packageName
            )
        }
        startActivity(openSettingsIntent)
    }

    /**
     * The request text goes to the presenter unchanged; its result arrives in
     * onUpdateAccountsSuccess or onElevationSuccess.
     */
    override fun updatePreferences(request: String) {
        presenter.updateAccounts(request)
    }

    override fun loadCategory(category: String) {
        // Stored before the request so the response can be tagged with the category it answers.
        selectedCategory = category
        presenter.retrieveAccounts(category)
    }

    /**
     * type "BACK" or "CLOSE" picks the left icon, and any other value leaves the icon as it was.
     * Each call replaces both click listeners. The left icon acts on the title text at click time,
     * mirroring onBackButtonPressed, except that its HTTP-error case calls onBackPressed.
     */
    fun setupToolbar(
        title: String,
        type: String,
        showLogoutBtn: Boolean
    ) {
        titleTextView = findViewById(ViewIds.mnp_tv_toolbar_title)
        rightTextView = findViewById(ViewIds.mnp_tv_toolbar_right)
        leftIconImageView = findViewById(ViewIds.mnp_iv_toolbar_left)
        titleTextView.text = title
        // INVISIBLE, not GONE, so the toolbar keeps its layout when the right text is hidden.
        rightTextView.visibility = if (showLogoutBtn) View.VISIBLE else View.INVISIBLE

        when (type) {
            "BACK" -> {
                leftIconImageView.setImageResource(DrawableIds.ic_icon_back)
            }

            "CLOSE" -> {
                leftIconImageView.setImageResource(DrawableIds.ic_cross)
            }
        }
        leftIconImageView.setOnClickListener {
            if (titleTextView.text == getString(StringRes.mnp_review)) {
                trackClickthrough(
                    AnalyticsLabels.SECTION_REVIEW,
                    AnalyticsLabels.BUTTON_EDIT
                )
                showEditToolbar()
                setReviewMode(true)
                titleTextView.visibility = View.VISIBLE
            } else if (titleTextView.text == getString(StringRes.more_grid_item_manage_notification)) {
                // An HTTP error with no back target from the page yet leaves the screen through
                // the system back path.
                if (!navigatedBack && httpErrorShown) {
                    onBackPressed()
                } else {
                    // Otherwise the screen stays open: the notification state is tracked and the
                    // page is asked window.canExit.
                    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                        trackClickthrough(
                            AnalyticsLabels.SECTION_ENABLED,
                            AnalyticsLabels.BUTTON_DONE
                        )
                    } else {
                        trackClickthrough(
                            AnalyticsLabels.SECTION_DISABLED,
                            AnalyticsLabels.BUTTON_DONE
                        )
                    }
                    titleTextView.visibility = View.VISIBLE
                    setReviewMode(false)
                }
            } else {
                trackClickthrough(
                    AnalyticsLabels.SECTION_MAIN,
                    AnalyticsLabels.BUTTON_CLOSE
                )
                titleTextView.visibility = View.GONE
                closeScreen()
            }
        }

        // This text is visible only when showLogoutBtn was true, which among the shown calls is
        // only showRetry.
        rightTextView.setOnClickListener {
            trackClickthrough(
                AnalyticsLabels.SECTION_MAIN,
                AnalyticsLabels.BUTTON_REVIEW_RIGHT
            )
            presenter.onBackPressed()
        }
    }

    /**
     * Creates a new tracker for each click and always sends the same generic event name with the
     * section and button labels.
     */
    fun trackClickthrough(
        sectionName:
        String,
        btnLabel:
        String
    ) {
        AnalyticsTracker().trackButtonClick(
            "myapp.genericButtonClickthrough",
            sectionName,
            btnLabel
        )
    }

    /**
     * The empty title matches neither known title, so afterwards the left icon and back both close
     * to the dashboard; onUpdateAccountsSuccess calls this after a successful update.
     */
    override fun showRetry() {
        setupToolbar(
            "",
            "CLOSE",
            true
        )
    }

    /**
     * The argument is ignored; only the first-time push flag is recorded.
     */
    override fun navigateBack(back: String?) {
        AppPreferences.setShownFirstTimeNpPush(true)
    }

    /**
     * Used twice: as the HTTP headers of loadUrl, and serialised with Gson as the argument to
     * window.renderNotificationPreferences. It is rebuilt on each call, so the token and
     * preferences are read fresh every time.
     */
    fun buildWebHeaders(): HashMap<String, String> {
        val deviceInfo = MBApplication.getInstance().deviceInfo
        val environmentConfig = ApiUrls.environmentConfig()
        environmentConfig.setBaseUrl(
            if (SyviroUtils.isDeepLinkBooleanTrue())
                ApiUrls.mfeBaseUrl() + "/"
            else SyviroUtils.getBaseUrl()
        )
        // Stored as the text "true" or "false", from comparing the environment name with
        // BuildEnvironment.UAT.name.
        environmentConfig.setUat((iwProvider.environment() == BuildEnvironment.UAT.name).toString())

        // Starts from the shared request headers; any key set below with the same name overwrites
        // the shared value.
        val headers: HashMap<String, String> = RequestHeaders.build(this)
        headers["X-dbs-cust-sysgen-id"] = strCustSysID
        headers["emailID"] = strEmail
        headers["mobileNumber"] = strPhone
        headers["prodBrand"] = strProdBrand
        headers["showEnablePushPopup"] = strShowEnablePushPopup
        headers["showDeviceSettingPrompt"] = showDeviceSettingPrompt
        headers["defaultTab"] = defaultTab
        headers["X-dbs-channel-id"] = channelId
        headers["X-dbs-app-code"] = "sg_mw_dev"
        headers["custSegment"] = AppPreferences.getCustSegment()
        // Nested as a JSON string, so when the whole map is serialised for the page this value
        // arrives as a string, not as an object.
        headers["environmentConfig"] = Gson().toJson(environmentConfig)

        if (isUatBuild) {
            val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // Defaults to an empty string when no environment was chosen; the presenter maps that
            // raw value to the header text.
            val uatUrl: String? =
                sharedPreferences.getString("ENVIRONMENT_SELECTED_KEY", "")
            headers["selectedEnvironment"] = presenter.resolveEnvironment(uatUrl)

        }
        // If flagProvider is null the whole block is skipped. birthDate is added only when app
        // data holds a LoginResponse with a non-null dob, because as? yields null for an absent
        // value or a value of another type.
        flagProvider?.run {
            if (isEnabled(Constants.IS_ManageAlertsOffloadEnabled)) {
                headers["isManageAlertsOffloadEnabled"] = "true"
                val loginResponse = MBApplication.getAppData()
                    .get("appDataLoginResponse") as? LoginResponse
                val dateFormat = loginResponse?.customerInfo?.dob
                dateFormat?.run {
                    headers["birthDate"] = this
                }

            }
        }


        // Uppercased with Locale.ROOT, so the result does not depend on the device language, for
        // example the dotted and dotless i in Turkish.
        headers["customerId"] = FrameworkApplication.baseAppContext.preferences.getString("userid").uppercase(
            Locale.ROOT
        )

        headers["deviceModel"] = deviceInfo.model
        headers["contactModes"] = Gson().toJson(MfeRequestHelper.buildContactInfo())
        val token = TokenStore.instance().accessToken()
        // Authorization is sent only when a token exists, in the form "Bearer <token>".
        if (TextHelper.isNotEmpty(token)) {
            headers["Authorization"] = "Bearer $token"
        }
        return headers
    }

    /**
     * JSONObject.quote turns the text into an escaped JavaScript string literal. For example,
     * token abc becomes window.updateToken("Bearer abc"), and quotes inside the token cannot break
     * the script. Nothing is sent when the token is empty.
     */
    private fun sendTokenToWebView(){

        val token = TokenStore.instance().accessToken()

        if (TextHelper.isNotEmpty(token)) {

            val tokenData = ("Bearer" + " " + token)
            val javaScript = String.format(
                Locale.US,
                "window.updateToken(%s)",
                JSONObject.quote(tokenData)
            )

            binding.webView.evaluateJavascript(javaScript) {
                Logger.log(
                    "updatedToken "
                )
            }

        }

    }

    fun setupWebView() {
        // Page scripts reach WebBridge as window.android.
        binding.webView.addJavascriptInterface(
            WebBridge(this),
            "android"
        )
        binding.webView.isHorizontalScrollBarEnabled = true
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        // Appends to the default user agent instead of replacing it.
        binding.webView.settings.userAgentString += " webview"
        // Fixes page text at 100 percent, so the system font-size setting does not rescale the
        // page.
        binding.webView.settings.textZoom = 100
        showProgress("")
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, a 2400 px display gives a 1200 px WebView while loading. If windowManager
        // is null the metrics stay at their defaults, and the height becomes 0.
        val height = displayMetrics.heightPixels

        // Half the screen height while loading; expanded to full once the page has finished.
        val params: ViewGroup.LayoutParams = binding.webView.layoutParams
        params.height = height / 2
        Logger.log("REACT loadUrl = %s", loadNPURL)
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs for each finished page load, so the headers are pushed again on every load.
            // clearHistory stops back navigation inside the WebView from reaching earlier pages.
            // The same params object set to half height is then switched to MATCH_PARENT, and
            // requestLayout applies it.
            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.log("onPageFinished = %s", url)
                view?.scrollTo(0, 0)
                super.onPageFinished(view, url)
                hideProgress()
                binding.webView.evaluateJavascript(
                    "window.renderNotificationPreferences(" + Gson().toJson(buildWebHeaders()) + ")",
                    null
                )
                binding.webView.clearHistory()
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.webView.requestLayout()
                binding.webView.invalidate()
            }

            // Each new page load clears the HTTP error flag, so only errors from the current load
            // count for back handling.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.log("onPageStarted = %s", url)
                setHttpErrorShown(false)
            }

            // Only hides the spinners; network errors, unlike HTTP errors, leave httpErrorShown
            // unchanged.
            @TargetApi(23)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Logger.log("onReceivedError = %s", error?.description)
                hideBaseProgress()
                hideProgress()
            }
            // WebView calls this for responses with status 400 or above, including subresources,
            // so a failed image also sets the flag.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Logger.log("onReceivedHttpError = %s", errorResponse?.statusCode)
                setHttpErrorShown(true)
                hideProgress()
                hideBaseProgress()
            }

            // The older, deprecated form of the callback, with the same handling.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                Logger.log("onReceivedError = %s", description)
                hideBaseProgress()
                hideProgress()
            }
        }

        // The URL with visitor identifiers appended arrives in the callback; post schedules
        // loadUrl on the WebView's thread.
        Identity.appendVisitorInfoForURL(loadNPURL) {
            binding.webView.post {
                binding.webView.loadUrl(it, buildWebHeaders())
            }
        }
    }

    /**
     * Any backTarget containing "false" anywhere disables the left icon, and null or any other
     * value enables it. For example, "false" disables and "true" enables. Only the icon is
     * affected; the device back button is not.
     */
    override fun setBackTarget(backTarget: String?) {
        navigatedBack = true
        if (backTarget != null && backTarget.contains("false")) {
            leftIconImageView.isEnabled = false
        } else {
            leftIconImageView.isEnabled = true
        }
    }

    /**
     * Only a device back press closes the screen here.
     */
    override fun onBackFromElevation(isFromDeviceBackBtn: kotlin.Boolean) {
        if (isFromDeviceBackBtn) {
            showSuccess()
        }
    }

    /**
     * Runs from onResume. It tracks only when the prompt was relevant, the stored value has a
     * comma and notifications are now on. The second comma-separated part decides the label:
     * "x,btnTurnOn" records turn-on, and "x,later" records not-now. For "a,b,c", only "b" is
     * checked.
     */
    private fun trackSettingsState() {
        if (showSettingsPrompt) {
            notificationSetting?.let {
                if (it.contains(",") && NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    if (it.split(",").toTypedArray()[1].contains("btnTurnOn")) {
                        trackClickthrough(
                            AnalyticsLabels.SECTION_TURN_ON_PROMPT,
                            AnalyticsLabels.BUTTON_TURN_ON
                        )
                    } else {
                        trackClickthrough(
                            AnalyticsLabels.SECTION_NOT_NOW_PROMPT,
                            AnalyticsLabels.BUTTON_NOT_NOW
                        )
                    }
                }
            }

        }
    }

    /**
     * super runs first, and the two type checks are independent of each other.
     */
    override fun <E : BaseResponse> onElevationSuccess(response: E) {
        super.onElevationSuccess(response)
        if (response is RetriveAccountsMNPResponse) {
            handleRetrieveResponse(response)
        }

        if (response is UpdateAccountsMNPResponse) {
            onUpdateAccountsSuccess(response)
        }
    }

    override fun onRetrieveAccountsSuccess(response: RetriveAccountsMNPResponse) {
        Logger.log("retrieveMNPAccountsTab::: response $response")
        handleRetrieveResponse(response)
    }

    /**
     * A null retrieveManageAlerts sends nothing to the page. The data is re-parsed into a
     * JSONObject so it nests as an object, giving {"category": selectedCategory, "data": {...}}.
     * The token is sent after loadPreferences has been queued.
     */
    fun handleRetrieveResponse(response: RetriveAccountsMNPResponse) {

        val retrieveData = response.retrieveManageAlerts
        if (retrieveData != null) {
            try {
                val jsonObject = JSONObject().apply {
                    put("category", selectedCategory)

                    val json = Gson().toJson(retrieveData, JsonObject::class.java)
                    put("data", JSONObject(json))
                }
                val jsonString = jsonObject.toString()
                binding.webView.evaluateJavascript(
                    "window.loadPreferences($jsonString)"
                ) {
                    Logger.log(
                        "loadPreferences %s",
                        jsonString
                    )
                }
                sendTokenToWebView()
            } catch (e: JSONException) {
                Logger.error("MNPreferenceActivity : JSONException sendRetrieveResponse : $e")

            } catch (e: Exception) {
                Logger.error("MNPreferenceActivity : Exception sendRetrieveResponse : $e")

            }
        }
    }

    /**
     * Builds the same payload shape as handleRetrieveResponse and passes it through
     * JSONObject.toString. JsonLogMessage lets the logger render the JSON only when it formats the
     * message. On success the toolbar switches to the close state through showRetry.
     */
    override fun onUpdateAccountsSuccess(response: UpdateAccountsMNPResponse) {
        response.updateManageAlerts?.let { responseData ->
            try {
                val jsonObject = JSONObject().apply {
                    put("category", selectedCategory)

                    val json = Gson().toJson(responseData, UpdateManageAlerts::class.java)
                    put("data", JSONObject(json))
                }

                binding.webView.evaluateJavascript(
                    "window.loadUpdatedPreferences($jsonObject)"
                ) {
                    Logger.log(
                        "loadUpdatedPreferences %s",
                        JsonLogMessage(jsonObject)
                    )
                }

                showRetry()
            } catch (e: JSONException) {
                Logger.error("MNPreferenceActivity : JSONException sendRetrieveResponse : $e")

            } catch (e: Exception) {
                Logger.error("MNPreferenceActivity : Exception sendRetrieveResponse : $e")

            }
        }
    }

    /**
     * A null response shows the custom error. Otherwise the toggle chooses between writing
     * "feature" into the shared app data map and calling launchMFE, or calling showIxvaVel.
     */
    override fun onTokenEnquirySuccess(response: GalneLiaEnquiryResponse?) {
        if (response != null) {
            if (FeatureToggles.isContactDetailsEnabled()) {
                val appData = MBApplication.getAppData()
                appData["feature"] = "contact-details"
                personalparticularsUpdateDaasManager.launchMFE(this)
            } else {
                iwProvider.showIxvaVel(
                    this,
                    StringRes.update_particulars
                )
            }
        } else {
            showError(getString(StringRes.ppu_custom_error_message))
        }
    }

    /**
     * Gson is used only to read the action, while the full JSONObject goes to signOtpAndSend.
     * Unknown actions are ignored, and a JSONException, including one thrown by signOtpAndSend for
     * a missing "payload", is logged with no reply to the page.
     */
    override fun onUpdateRequest(data: String) {
        try {
            val jsonData = JSONObject(data)
            Logger.log("handleNavigateEvent:%s", jsonData)
            val cfOTPRequest = Gson().fromJson(
                jsonData.toString(),
                MnpCallbackPayload::class.java
            )
            Logger.log("handleNavigateEvent action id :%s", cfOTPRequest.action)
            when(cfOTPRequest.action) {
                initiateAction -> {
                    signOtpAndSend(jsonData)
                }
                activateTokenAction -> {
                  activateIxvoNia()

                }
            }

        } catch (e: JSONException) {
            Logger.log("manage alert handleNavigateEvent error", e)
        }
    }

    /**
     * The reply carries callback, otp, signedOTP and tokenSerialNo, where tokenSerialNo is the
     * fixed prefix "VK" followed by the cert status value. String templates turn a null otp or
     * signature into the text "null". The script is posted so it runs on the WebView's thread.
     */
    private fun signOtpAndSend(data: JSONObject?) {
        val payload = data?.getJSONObject("payload")
        val userInputOtp = payload?.getString("otp")
        val melvaVoUtil = MelvaVoUtil()
        val signedOTP = melvaVoUtil.generateSign1Otp(userInputOtp)
        val tokenSerialNo = "VK" + melvaVoUtil.getPkiCertStatus()
        val requestValue = JSONObject().apply {
            put("callback", otpCallback)
            put("otp", "$userInputOtp")
            put("signedOTP", "$signedOTP")
            put("tokenSerialNo", tokenSerialNo)
        }.toString()
        binding.webView.post(Runnable {
            binding.webView.evaluateJavascript(
                "window.sendNativeDataToReactMFE($requestValue)",
                null
            )
        })
    }

    override fun showSuccess() {
        finish()
    }

    /**
     * The preference flag is always set first; the session state then chooses which presenter call
     * follows.
     */
    override fun showLoading() {
        AppPreferences.setManageNotificationPref(true)
        if (FeatureToggles.isSessionActive()) {
            presenter.onNavigateComplete()
        } else {
            presenter.onSessionInactive()
        }
    }

    override fun showEditToolbar() {
        setupToolbar(
            getString(StringRes.more_grid_item_manage_notification),
            "BACK",
            false
        )
    }

    /**
     * true asks the page to return to edit (window.backToEdit), and false asks whether it may exit
     * (window.canExit). The page's answers are only logged.
     */
    fun setReviewMode(isReview: kotlin.Boolean) {
        if (isReview) {
            binding.webView.evaluateJavascript(
                "window.backToEdit()",
                { s ->
                    Logger.log(
                        "dd %s",
                        s
                    )
                })
        } else {
            binding.webView.evaluateJavascript(
                "window.canExit()",
                { s ->
                    Logger.log(
                        "dd %s",
                        s
                    )
                })
        }
    }

    /**
     * CLEAR_TOP brings an existing dashboard to the front and removes the activities above it in
     * its task. Tab index 0 is requested, and this method does not call finish itself.
     */
    override fun closeScreen() {
        val homeIntent = Intent(this, DashboardActivity::class.java)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        homeIntent.putExtra("tab", 0)
        startActivity(homeIntent)
    }

    /**
     * Returns true when the screen handled back itself. The branches match the left icon's
     * listener. The close branch both starts the dashboard and runs the normal back handling.
     */
    override fun onBackButtonPressed(): kotlin.Boolean {
        if (titleTextView.text == getString(StringRes.mnp_review)) {
            trackClickthrough(
                AnalyticsLabels.SECTION_REVIEW,
                AnalyticsLabels.BUTTON_EDIT
            )
            showEditToolbar()
            setReviewMode(true)
            titleTextView.visibility = View.VISIBLE
            return true
        } else if (titleTextView.text == getString(StringRes.more_grid_item_manage_notification)) {
            return if (!navigatedBack && httpErrorShown) {
                super.onBackButtonPressed()
            } else {
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    trackClickthrough(
                        AnalyticsLabels.SECTION_ENABLED,
                        AnalyticsLabels.BUTTON_DONE
                    )
                } else {
                    trackClickthrough(
                        AnalyticsLabels.SECTION_DISABLED,
                        AnalyticsLabels.BUTTON_DONE
                    )
                }
                titleTextView.visibility = View.VISIBLE
                setReviewMode(false)
                true
            }
        } else {
            trackClickthrough(
                AnalyticsLabels.SECTION_MAIN,
                AnalyticsLabels.BUTTON_CLOSE
            )
            titleTextView.visibility = View.GONE
            closeScreen()
            return super.onBackButtonPressed()

        }
    }

    override fun onResume() {
        // true means notifications are still off; for example, returning from settings after
        // turning them on sends false.
        val isSetting = !NotificationManagerCompat.from(this).areNotificationsEnabled()
        binding.webView.evaluateJavascript("window.backFromDeviceSetting($isSetting)", { s->
            Logger.log(
                "dd$s"
            )
        })
        trackSettingsState()
        super.onResume()
        // Logs a fixed analytics event on every resume, not only the first.
        AppsFlyerEvent.AppsFlyerEventBuilder().build().trackEvent("af_manage notifications")

    }

    /**
     * Log argument that renders the wrapped JSON when formatted.
     */
    private class JsonLogMessage(private val json: JSONObject) {
        /**
         * Lets the logger render the wrapped JSON only when it formats the message.
         */
        override fun toString(): String = json.toString()
    }

    companion object {

        /**
         * Method to create intent of [MNPreferenceActivity].
         *
         * @param context A valid application or activity context
         * @return intent instance of [MNPreferenceActivity]
         */
        fun createIntent(context: Context): Intent {
            // Returns a bare intent; the extras that setUpActivityUI reads are not added here.
            return Intent(context, MNPreferenceActivity::class.java)
        }
    }
}
