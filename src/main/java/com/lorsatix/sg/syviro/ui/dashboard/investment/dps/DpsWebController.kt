/*
 * Connects a web-based portfolio page hosted in a DaasClient to native Android behaviour. buildUrl
 * produces the page address with a Base64, URL-escaped JSON payload, and handleCta routes action
 * strings sent back by the page to progress control, status bar styling, navigation, dialing, fund
 * transfer, account opening and link opening. showFullscreen and showWebView share the
 * fullscreenView field to swap a fullscreen view with the WebView. Several actions take one of two
 * routes: with the "isDashboardUplift" flag on and an Activity context they use deeplinkNavigator,
 * otherwise they fall back to DashboardActivity. Account opening starts in startAccountOpening and
 * always ends in handleOpeningResponse or an error alert.
 */
package com.lorsatix.sg.syviro.ui.dashboard.investment.dps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import accountopening.AccountOpeningHelper
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.apply.account.request.AccountOpeningRequest
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator
import com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.Gson
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import api.model.CasaAccount
import api.model.CustomerSessionManager
import daas.bridge.DaasClient
import app.daas.model.ProductType
import app.daas.model.RedirectionData
import app.daas.model.SailorDaasExtraData
import dpsmodel.ApplyPLWithoutCCCLInputForm1Contract
import dps.BookmarkResponse as EsbParams
import flags.FeatureFlagProvider
import java.io.File
import logging.Logger
import org.json.JSONObject
import phone.PhoneDialer
import di.InstanceProvider
import app.api2.ApiDelegate
import resources.StringRes
import session.AppSession
import app.support.AlertDialogs
import app.support.FeatureFlags2
import app.syviro.util.SyviroUtils

/**
 * Implements DpsWebContract; the injected providers are used only inside CTA handling and account
 * opening, while the view and status bar methods rely on arguments alone.
 */
internal class DpsWebController(
    var baseRepository: ApiDelegate,
    var iwProvider: SolvaZaProvider,
    private val flagProviderUtil: FeatureFlagProvider,
    private val deeplinkNavigator: InstanceProvider<DeeplinkNavigator>,
    val accountOpeningHelper: AccountOpeningHelper,
    private val customerInfoProvider: CustomerSessionManager
) : DpsWebContract {

    // Hides the progress indicator when the host activity pauses.
    private class PauseObserver(private val daas: DaasClient) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) daas.bridge.hideProgress()
        }
    }

    /**
     * Holds the view last attached by showFullscreen, so the next showFullscreen can remove it and
     * showWebView can hide it; it stays null until a showFullscreen call with a non-null parent.
     */
    private var fullscreenView: View? = null

    /**
     * activity must be a non-null AppCompatActivity or the cast throws; each call registers a new
     * observer, so calling twice hides the progress twice on every pause.
     */
    override fun attachLifecycle(daas: DaasClient, activity: Activity?) {
        (activity as AppCompatActivity).lifecycle.addObserver(PauseObserver(daas))
    }

    /**
     * The when is an expression over the enum, so a new DpsEnum constant will not compile until it
     * gets a branch here.
     */
    override fun buildUrl(type: DpsWebUtils.DpsEnum, model: EsbParams): String {
        val dpsBaseUrl = ApiUrls.buildUrl(ApiUrls.baseUrl(), "digiportfolio")
        // pagedata starts with '&' so it can follow the page parameter, e.g. LANDING_PAGE gives
        // base?page=landing&sysgenuid=...&source=mobile_app&pageData=...
        val pagedata = "&sysgenuid=${MfeRequestHelper.getCustSysgenId2()}&source=mobile_app&pageData=${encodePageData(model)}"
        return when (type) {
            DpsWebUtils.DpsEnum.LANDING_PAGE -> "$dpsBaseUrl?page=landing$pagedata"
            DpsWebUtils.DpsEnum.MODEL_PORTFOLIO -> "$dpsBaseUrl?page=model-portfolio$pagedata"
            DpsWebUtils.DpsEnum.LANDING_PAGE_L2 -> "$dpsBaseUrl?page=add-portfolio/select-portfolio$pagedata"
            DpsWebUtils.DpsEnum.MONITOR_PORTFOLIO -> "$dpsBaseUrl?page=monitor-portfolio$pagedata"
            DpsWebUtils.DpsEnum.RSP_SETUP -> "$dpsBaseUrl?page=top-up/recurring/set$pagedata"
            DpsWebUtils.DpsEnum.TOP_UP -> "$dpsBaseUrl?page=top-up/one-time$pagedata"
            DpsWebUtils.DpsEnum.FIRST_PURCHASE ->  "$dpsBaseUrl?page=first-purchase$pagedata"
            DpsWebUtils.DpsEnum.EDUCATION_PAGE ->  "$dpsBaseUrl?page=add-portfolio/education$pagedata"
            DpsWebUtils.DpsEnum.DPS_YOUR_PORTFOLIO ->  "$dpsBaseUrl?page=landing/your-portfolios$pagedata"
            DpsWebUtils.DpsEnum.DPS_RSP_PAGE -> "$dpsBaseUrl?page=landing/set-recurring-topup$pagedata"
            DpsWebUtils.DpsEnum.DPS_PRODUCT_SHELF -> "$dpsBaseUrl?page=landing/view-all-portfolios$pagedata"
        }
    }

    /**
     * A null cta does nothing; otherwise the action is matched against fixed strings in order and
     * an unmatched action is only logged. responseJsonObj is read only by the actions that need
     * redirectionData.
     */
    override fun handleCta(daas: DaasClient, launcherActivityContext: Context?, cta: ApplyPLWithoutCCCLInputForm1Contract?, responseJsonObj: JSONObject) {
        cta?.let {
            Logger.info("Cta $it")
            if (it.action == "DPS_STOP_LOADING") {
                daas.bridge.hideProgress()
            } else if (it.action == "DPS_SHOW_LOADING") {
                daas.bridge.showProgress()
            } else if (it.action == "DPS_STATUS_BAR_COLOR") {
                it.value?.let { color ->
                    val activity = daas.bridge.activity
                    // Colors without a leading '#' arrive Base64-encoded
                    if (color[0] == '#') setStatusBarColor(Color.parseColor(color), activity)
                    else setStatusBarColor(Color.parseColor(decodeBase64(color)), activity)
                }
            } else if (it.action == "DPS_STATUS_THEME") {
                val activity = daas.bridge.activity
                // parseBoolean yields true only for "true" in any case, so a null or other value
                // takes the dark-icon branch of setStatusBarTheme.
                setStatusBarTheme(activity, java.lang.Boolean.parseBoolean(it.value))
            } else if (it.action == "DPS_SUBMIT_BUTTON") {
                daas.bridge.resetAndClose()
            } else if (it.action == "DPS_MARKET_NEWS") {
                val redirectionData = RedirectionData(true, "navplanner_insights", null, true)
                // With the flag off, only a DashboardActivity context leads anywhere; any other
                // context, or null, makes this action do nothing.
                if (launcherActivityContext is Activity && flagProviderUtil.isEnabled("isDashboardUplift")) {
                    deeplinkNavigator.get().prepareRedirect(launcherActivityContext)
                    deeplinkNavigator.get().navigateTo("invest", redirectionData)
                } else {
                    var currentContext = launcherActivityContext as? DashboardActivity
                    if (currentContext != null) {
                        currentContext.launchInvestmentMfe(currentContext, "invest", "SailorDaasPage", redirectionData)
                    }
                }
            } else if(it.action == "DPS_APPLY_SRS") {
                val intent = Intent(Intent.ACTION_VIEW)
                // File.separator is "/" on Android, so the URI is the app scheme followed by "/SRS
                // Account"; a non-Activity context starts nothing.
                intent.setData(Uri.parse(FeatureFlags2.getAppUrlScheme() + File.separator + "SRS Account"))
                (launcherActivityContext as? Activity)?.startActivity(intent)
            } else if (it.action == "DPS_CONTACT_RM"){
                val bundle = Bundle()
                bundle.putString("NAV_BUNDLE_KEY", "NAV_TYPE_CONTACT_RM")
                iwProvider.navigate(launcherActivityContext, bundle)
            }else if (it.action == "DPS_TAP_ON_PHONE_NUMBER"){
                val activity = daas.bridge.activity
                // From API 23 CALL_PHONE is a runtime permission; without it the code requests it
                // with code 1001 and returns without dialing, and nothing here dials once it is
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activity.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1001)
                        return
                    }
                }

                PhoneDialer.dial(activity, it.value)
            }  else if (it.action == "DPS_TRACK_RETIREMENT"){
                // In the flag path the web page is closed before the retirement page is opened.
                if (launcherActivityContext is Activity && flagProviderUtil.isEnabled("isDashboardUplift")) {
                    daas.bridge.resetAndClose()
                    deeplinkNavigator.get().prepareRetirement(launcherActivityContext)
                    deeplinkNavigator.get().openPage("navplanner_retire")
                } else {
                    launcherActivityContext?.let {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(FeatureFlags2.getAppUrlScheme() + "/navplanner_retire")
                        it.startActivity(intent)
                    }
                }
            } else if (it.action == "DPS_TRANSFER_FUNDS"){
                // Progress is shown first and stays visible on success; getJSONObject and get
                // throw when redirectionData or toAccountNumber is missing, and the catch then
                // hides the progress.
                try {
                    daas.bridge.showProgress()
                    val toAccountNumber = responseJsonObj.getJSONObject("redirectionData").get(
                        "toAccountNumber").toString()
                    // The flag is stored only after the account number has been read.
                    MBApplication.getAppData()["IS_FROM_INVEST_TAB_TRANSFER_FUNDS"] = "true"
                    iwProvider.openTransfer(launcherActivityContext, toAccountNumber)
                } catch (e : Exception){
                    Logger.error(e)
                    daas.bridge.hideProgress()
                }
            } else if (it.action == "DPS_CLOSE_BUTTON") {
                daas.bridge.resetAndClose()
            }else if (it.action == "DPS_LOGOUT_SURVEY"){
                // A missing redirectionData or serviceId adds nothing.
                val redirectionData = responseJsonObj.optJSONObject("redirectionData")
                // optString with a null fallback returns null for a missing key, which skips the
                // add below.
                val serviceId = redirectionData?.optString("serviceId", null)
                if (serviceId != null) {
                    // Entries take the form serviceId||timeStamp, e.g. serviceId "S1" with
                    // timeStamp 123 gives "S1||123".
                    AppSession.getInstance().pendingLogoutSurveys.add(serviceId + "||" + redirectionData.get("timeStamp"))
                }
            }else if (it.action == "DPS_CKA_CAR"){
                // Both fields come from redirectionData. A missing key gives an empty string.
                val portfolio = responseJsonObj.optJSONObject("redirectionData")?.opt("portfolioType")?.toString() ?: ""
                val instrument = responseJsonObj.optJSONObject("redirectionData")?.opt("instrumentType")?.toString() ?: ""
                val productType = ProductType(portfolio, instrument)
                val redirectionData = RedirectionData(true, "navplanner_ckacar_questions", SailorDaasExtraData(productType, ""), true)

                // Same split as DPS_MARKET_NEWS, but the target carries the portfolio and
                // instrument types read above.
                if (launcherActivityContext is Activity && flagProviderUtil.isEnabled("isDashboardUplift")) {
                    deeplinkNavigator.get().prepareRedirect(launcherActivityContext)
                    deeplinkNavigator.get().navigateTo("invest", redirectionData)
                } else {
                    val activity = launcherActivityContext as? DashboardActivity
                    activity?.launchInvestmentMfe(activity, "invest", "SailorDaasPage", redirectionData)
                }
            } else if (it.action == "DPS_OPEN_ACCOUNT"){
                // The !! requires a non-null context for this action.
                startAccountOpening(launcherActivityContext!!)
            } else if (it.action == "SHOW_SESSION_TIMEOUT"){
                daas.bridge.resetAndClose()
                // The page is closed even when no dialog can be shown, since the dialog appears
                // only for a DashboardActivity context.
                showSessionTimeout(launcherActivityContext)
            } else if (it.action == "DPS_ESTATEMENTS") {
                iwProvider.showEStatements(daas.bridge.activity, "")
            }else if (it.action == "OPEN_LINK" || it.action == "OPEN_PDF") {
                // Both actions share openUrl, which picks the PDF viewer from the value's text
                // rather than from the action name.
                it.value?.let { value ->
                    openUrl(launcherActivityContext, value, it.extra)
                }
            }else {
                Logger.info("Invalid CTA action ${it.action}")
            }
        }
    }

    /**
     * colorRes receives a color int from Color.parseColor, not a resource id.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucency cleared for statusBarColor to
     * be drawn.
     */
    override fun setStatusBarColor(colorRes: Int, activity: Activity?) {
        activity?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = colorRes
        }

    }

    override fun showWebView(webView: WebView) {
        fullscreenView?.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }


    /**
     * Below API 30 (R) the call does nothing. The mask limits the change to the light-status-bar
     * bit: passing the flag sets dark icons on a light bar, and passing 0 clears it.
     */
    override fun setStatusBarTheme(activity: Activity?, isLightMode: Boolean) {
        activity?.window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if(isLightMode){
                    it.decorView.windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    it.decorView.windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            }
        }

    }

    /**
     * With a null parentView nothing happens and the field keeps its old view. Otherwise the
     * previous fullscreen view is removed before the new one is stored, so at most one is attached
     * by this controller.
     */
    override fun showFullscreen(webView: WebView, fullscreenView: View, parentView: ViewGroup?) {
        parentView?.run {
            this@DpsWebController.fullscreenView?.let { viewToRemove -> removeView(viewToRemove) }
            this@DpsWebController.fullscreenView = fullscreenView
            fullscreenView?.run {
                // The -1 values are MATCH_PARENT for width and height, so the view covers the
                // parent while the WebView is hidden.
                addView(fullscreenView, ViewGroup.LayoutParams(-1, -1))
                visibility = View.VISIBLE
                webView.visibility = View.GONE
            }
        }
    }

    private fun decodeBase64(value: String) : String {
        val decodedValue = Base64.decode(value, Base64.DEFAULT)
        // The decoded bytes are read as UTF-8, e.g. "I0ZGMDAwMA==" becomes "#FF0000", which
        // Color.parseColor then accepts.
        return String(decodedValue, charset("UTF-8"))
    }

    private fun encodePageData(toEncrypt: EsbParams) : String {
        val jsonInfo = Gson().toJson(toEncrypt)
        // Base64.DEFAULT wraps output at 76 characters and ends it with a newline; the string is
        // escaped for the URL.
        val encodedBytes = Base64.encodeToString(jsonInfo.toByteArray(), Base64.DEFAULT)
        // Uri.encode escapes the Base64 characters '+', '/', '=' and the wrapping newlines, e.g.
        // '=' becomes %3D, so the payload survives as one query value.
        return Uri.encode(encodedBytes)
    }

    /**
     * With the flag on, the cached CFO response from customerInfoProvider drives the flow through
     * fetchOpeningRequest; with it off, a request goes to baseRepository directly.
     */
    fun startAccountOpening(context: Context){
        if (flagProviderUtil.isEnabled("isDashboardUplift")) {
            accountOpeningHelper.handleCfoResponse(
                customerInfoProvider.cfoResponseOrNull,
                onSuccess = { accounts -> fetchOpeningRequest(context, accounts) },
                onError = {
                    showOpeningError(context)

                }
            )
        } else {
            // Errors are logged and replaced by an empty AccountOpeningResponse, so
            // handleOpeningResponse always receives a non-null item on this path.
            baseRepository.initiateAccountOpening(AccountOpeningRequest())
                ?.doOnError { Logger.info(it?.message) }
                ?.onErrorReturnItem(AccountOpeningResponse())
                ?.subscribe { response ->
                    handleOpeningResponse(context, response)
                }
        }
    }


    /**
     * The fetched products are filtered against the customer's accounts before being treated as an
     * opening response.
     */
    fun fetchOpeningRequest(context: Context, accounts: List<CasaAccount>) {
         accountOpeningHelper.fetchAccounts(baseRepository, { response ->
            handleOpeningResponse(context, accountOpeningHelper.filterAvailableProducts(accounts,  response))
        }, { error ->
            Logger.info(error?.message)
            showOpeningError(context)
        })
    }

    private fun showOpeningError(context: Context) {
        // The alert title follows SyviroUtils.isSolvaZa(), the same choice handleOpeningResponse
        // makes for its failure alert.
        val title = context.getString(if (SyviroUtils.isSolvaZa()) StringRes.solvaza_alert else StringRes.syviro_alert)
        val message = context.getString(StringRes.ppu_custom_error_message)
        AlertDialogs.showTitledAlert(context, title, message)
    }

    private fun showSessionTimeout(context: Context?) {
        if (context is DashboardActivity) {
            // The dialog is shown only for a DashboardActivity; other contexts get no message.
            context.showDialog(null, "dbs.error.mb.common.session.expired", SyviroUtils.qtnGetSessionExpMessage2(context))
        }
    }

    private fun openUrl(context: Context?, value: String, extra: String?){
        if (context != null) {
            // The match is a plain substring test, so "doc.pdf?x=1" opens in PdfViewActivity while
            // other values open in a custom tab.
            if (value.contains(".pdf")) {
                context.startActivity(PdfViewActivity.createIntent(context, value, false, extra))
            } else {
                val customTabsIntent = SyviroUtils.createCustomTabIntent(context.applicationContext, value)
                context.startActivity(customTabsIntent)
            }
        }
    }

    private fun handleOpeningResponse(
        mContext: Context,
        depositResponse: AccountOpeningResponse?
    ) {
        if (depositResponse != null) {
            // Status "0000" opens ApplyActivity with the response; any other code shows statusMsg
            // in an alert, and a null response does nothing.
            if (depositResponse.statusCode == "0000") {
                mContext.startActivity(
                    ApplyActivity.createIntent(
                        mContext,
                        depositResponse
                    )
                )
            } else {
                AlertDialogs.showTitledAlert(
                    mContext,
                    mContext.getString(if (SyviroUtils.isSolvaZa()) StringRes.solvaza_alert else StringRes.syviro_alert),
                    depositResponse.statusMsg
                )
            }
        }
    }
}
