/*
 * Routes JSON action messages, each naming its action under "action", to navigation, browser,
 * loader, logout, chatbot and analytics behaviour, and supplies CPF investment account data for
 * the ActionHandler interface. handleAction reads the action name and either forwards it to the
 * DaasClient communication bridge or calls a private helper that builds an Intent, a Bundle or a
 * tracking call against the given Activity. Several helpers branch on whether the Activity is a
 * DashboardReactActivity or a DashboardActivity and skip the dashboard step for other activities.
 * CPF accounts are fetched through ApiDelegate, mapped with InvestmentsMapper and cached in
 * MBApplication app data under "cpfAccounts", while hasCpfAccounts checks AccountMapper and the
 * cached login response.
 */
package app.deeplink6

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.support.FeatureFlags2
import com.lorsatix.javaui.WebViewActivity
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.provider.EnumManager
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardNavigation
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.lorsatix.sg.syviro.utils.SgChatWrapper
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.Gson
import daas.bridge.DaasClient
import flags.FeatureFlagProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import app.api2.ApiDelegate
import app.common.util.ThemeManager
import actions.ActionHandler
import actions.ActionHandler.ProcessCompleteListener

class DeeplinkActionHandler(
    var baseRepository: ApiDelegate,
    var iwProvider: SolvaZaProvider,
    var deeplinkNavigator: DeeplinkNavigator,
    private val flagProvider: FeatureFlagProvider
) : ActionHandler {

    companion object {
        private const val ACTION_KEY = "action"
        private const val NAME_KEY = "name"

        private const val BRIDGE_NAME = "SGSBondsAndroid"

        /**
         * Action names are compared as exact, case-sensitive strings in handleAction's when, so a
         * sender must use these values verbatim.
         */
        private const val OPEN_READER_MODE_ACTION = "openReaderMode"
        private const val OPEN_SGS_SITE_ACTION = "openSGSSite"
        private const val GO_TO_INVEST_DASHBOARD_ACTION = "goToNativeInvestDashboard"
        private const val REFRESH_INVEST_DASHBOARD_ACTION = "refreshNativeInvestDashboard"
        private const val NAVIGATE_DASHBOARD_ACTION = "navigateDashboard"
        private const val LOGOUT_ACTION = "logOut"
        private const val GO_TO_OPEN_SRS_ACTION = "goToOpenSRS"
        private const val GO_TO_TOP_UP_SRS_ACTION = "goToTopUpSRS"
        private const val SHOW_LOADER_ACTION = "showLoader"
        private const val HIDE_LOADER_ACTION = "hideLoader"
        private const val AA_TAGGING_PAGE_ACTION = "AATaggingPage"
        private const val AA_TAGGING_BTN_ACTION = "AATaggingBtn"
        private const val DATA_KEY = "data"
        private const val TITLE_KEY = "title"
        private const val URL_KEY = "url"
    }

    @Throws(JSONException::class)
    override fun handleAction(dataObj: JSONObject, context: Activity, daas: DaasClient) {
        var url: String?
        var title: String?
        val actionName = dataObj.getString(ACTION_KEY)
        when (actionName) {
            OPEN_READER_MODE_ACTION -> {
                // A top-level "url" wins when non-empty; otherwise payload.url is used. url stays
                // null only when both the top-level value is empty and there is no payload object.
                url = dataObj.optString(URL_KEY).takeIf { it.isNotEmpty() }
                if (url == null) {
                    url = dataObj.optJSONObject("payload")?.optString(URL_KEY)
                }
                title = dataObj.optString(TITLE_KEY).takeIf { it.isNotEmpty() }
                if (title == null) {
                    // optString yields "" for a missing key, so
                    // {"action":"openReaderMode","payload":{"url":"u"}} still opens the web view
                    // with an empty title.
                    title = dataObj.optJSONObject("payload")?.optString(TITLE_KEY)
                }
                if (url != null && title != null) {
                    openWebView(url, title, context)
                }
            }
            OPEN_SGS_SITE_ACTION -> {
                url = dataObj.optString(URL_KEY).takeIf { it.isNotEmpty() }
                if (url == null) {
                    // A payload without "url" gives "", which openCustomTab ignores, so no tab
                    // opens.
                    url = dataObj.optJSONObject("payload")?.optString(URL_KEY)
                }
                if (url != null) {
                    openCustomTab(url, context)
                }
            }
            REFRESH_INVEST_DASHBOARD_ACTION -> {
                openInvestDashboard(context)
            }
            GO_TO_INVEST_DASHBOARD_ACTION -> {
                daas.getCommunicationBridge().goToInvestDashboard()
            }
            SHOW_LOADER_ACTION -> {
                daas.getCommunicationBridge().showLoader()
            }
            HIDE_LOADER_ACTION -> {
                daas.getCommunicationBridge().hideLoader()
            }
            NAVIGATE_DASHBOARD_ACTION -> {
                navigateDashboard(context)
            }
            LOGOUT_ACTION -> {
                logOut(context)
            }
            GO_TO_OPEN_SRS_ACTION -> {
                openSrs(context)
            }
            GO_TO_TOP_UP_SRS_ACTION -> {
                openSrsTopUp(context)
            }
            AA_TAGGING_BTN_ACTION -> {
                trackButtonClick(dataObj)
            }
            AA_TAGGING_PAGE_ACTION -> {
                trackPageView(dataObj)
            }
            "OPEN_CHATBOT" -> {
                val data = dataObj.optJSONObject("payload")
                // deeplink is null when there is no payload and "" when the payload lacks
                // "deeplink"; either is passed on unchanged.
                openChatbot(context, data?.optString("deeplink"))
            }
            "OPEN_URL" -> {
                val data = dataObj.optJSONObject("payload")
                // Only payload.url is read here; a missing payload or key becomes "", which
                // openCustomTab and openExternalUrl both ignore.
                openCustomTab(data?.optString(URL_KEY).orEmpty(), context)
            }
            "OPEN_URL_EXTERNAL" -> {
                val data = dataObj.optJSONObject("payload")
                openExternalUrl(data?.optString(URL_KEY).orEmpty(), context)
            }
        }
    }

    /**
     * Returns true when AccountMapper reports accounts loaded, or when the cached login response's
     * valsaren accounts contain a CPF account according to AccountMapper.
     */
    override fun hasCpfAccounts(): Boolean {
        if (AccountMapper.isLoaded()) {
            return true
        }

        // The safe cast turns a missing entry or one of another type into null, which leads to
        // false.
        val loginResponse = MBApplication.getAppData()["appDataLoginResponse"] as? LoginResponse
        val valsaren = loginResponse?.accounts?.valsaren
        if (valsaren != null &&
            AccountMapper.containsCpf(valsaren)) {
            return true
        }

        return false
    }

    /**
     * Loads the CPF investment accounts and logs when the call fails
     */
    override fun loadCpfAccounts(activity: Activity, processCompleteListener: ProcessCompleteListener) {
        // A non-AppBaseActivity completes the listener at once without loading anything, so
        // callers always get a callback in that case.
        val appBaseActivity = activity as? AppBaseActivity<*> ?: return processCompleteListener.onComplete()
        appBaseActivity.showProgress("")

        val disposable = appBaseActivity.disposable
        if (disposable != null) {
            // The subscription is added to the presenter's CompositeDisposable, so clearing that
            // container cancels the request; when the presenter has none, no request is made.
            disposable.add(
                subscribeCpfAccounts(
                    baseRepository,
                    Consumer<List<AccountDetails>> {
                        appBaseActivity.hideProgress()
                        // The mapped list replaces any earlier "cpfAccounts" entry in app data.
                        MBApplication.getAppData()["cpfAccounts"] = it
                        processCompleteListener.onComplete()
                    },
                    Consumer<Throwable> {
                        appBaseActivity.hideProgress()
                        Logger.e(it, "Failed to retrieve CPF accounts")
                        processCompleteListener.onComplete()
                    })
            )
        }
    }

    fun subscribeCpfAccounts(
        baseRepository: ApiDelegate,
        onSuccess: Consumer<in List<AccountDetails>>,
        onError: Consumer<in Throwable>
    ): Disposable {
        // The response is turned into AccountDetails by InvestmentsMapper before reaching
        // onSuccess; errors from the request or the mapping go to onError.
        return baseRepository.getCustomerPayload("channels/customerFinancialOverview/assets/investments?productType=CPF_INVESTMENT&requestType=DETAIL")
            .map { InvestmentsMapper(it) }
            .subscribe(onSuccess, onError)
    }

    /**
     * Null when the presenter is not an AppBasePresenter, which makes loadCpfAccounts skip the
     * request.
     */
    private val AppBaseActivity<*>.disposable:CompositeDisposable?
        get() = (this.presenter as? AppBasePresenter<*>)?.disposable

    private fun openChatbot(context: Activity, deeplink: String?) {
        // The deeplink is stored in the chat wrapper before any splash is shown; for activities
        // other than the two dashboards it is only stored.
        SgChatWrapper.getInstance().setChatCommData(deeplink)
        when (context) {
            is DashboardReactActivity -> context.showSplash()
            is DashboardActivity -> context.showSplash()
        }
    }

    /**
     * Navigate to the dashboard home and flag it for refresh
     */
    private fun navigateDashboard(context: Activity) {
        FeatureFlags2.requestRefreshFlags(true, true)
        val intent = FeatureFlags2.buildDashboardIntent(context)
        // Flow 0 and tab 0 select the dashboard's first flow and tab.
        intent.putExtra("flow", 0)
        intent.putExtra("tab", 0)
        // Stored as the string "true", not a Boolean, so a reader must compare it as a string.
        MBApplication.getAppData()
            .put("shouldRefreshDashboardHome", "true")
        context.startActivity(intent)
    }

    /**
     * Open a custom tab with the given URL
     * @param url URL to open in custom tab
     * @param context Context to use to open custom tab
     */
    fun openCustomTab(url: String, context: Context) {
        // An empty URL is ignored; a non-empty one is parsed without validation.
        if (!TextUtils.isEmpty(url)) {
            CustomTabsIntent.Builder().apply {
                // getToggleColor returns a color resource id that ContextCompat resolves against
                // the given context.
                setToolbarColor(
                    ContextCompat.getColor(
                        context,
                        ThemeManager.getToggleColor()
                    )
                )
            }.build().launchUrl(context, Uri.parse(url))
        }
    }

    /**
     * Open a web view with the given URL and title
     * @param url URL to open in web view
     * @param title Title to display in web view
     * @param context Context to use to open web view
     */
    fun openWebView(url: String, title: String, context: Context) {
        val webViewUrl =
            if (url.contains("pdf")) {
                "https://docs.google.com/gview?embedded=true&url=" + url
            } else {
                url
            }
        context.startActivity(WebViewActivity.createIntent(context, webViewUrl, title))
    }


    fun openExternalUrl(url: String, context: Context) {
        if (!TextUtils.isEmpty(url)) {
            // ACTION_VIEW lets the system choose the app that handles the URL, outside this app.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Open the Invest tab from the dashboard
     * @param context Context to use to open Invest Dashboard
     */
    private fun openInvestDashboard(context: Context) {
        // The "isDashboardUplift" flag decides which dashboard activity receives the Invest tab
        // request.
        val invokeIntent =
            if (flagProvider.isEnabled("isDashboardUplift")) Intent(context, DashboardReactActivity::class.java)
            else Intent(context, DashboardActivity::class.java)
        // With CLEAR_TOP, if that dashboard is already in the task, the activities above it are
        // finished and it receives this intent.
        invokeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Both the numeric tab index and the enum are sent, so either dashboard can pick the tab
        // by whichever extra it reads.
        invokeIntent.putExtra("tab", DashboardNavigation.getTabIndex(DashboardTab.INVEST))
        invokeIntent.putExtra("tabType", DashboardTab.INVEST)
        context.startActivity(invokeIntent)
    }

    /**
     * Logout from app
     * @param context AppBaseActivity to use to logout
     */
    private fun logOut(context: Activity) {
        // Requires an AppBaseActivity whose presenter implements AppBaseView; otherwise these
        // casts throw ClassCastException.
        val activity = context as AppBaseActivity<*>
        val view = activity.presenter as AppBaseView
        view.commonLogout()
    }

    /**
     * Open the SRS account flow through the dashboard when CulUtility allows it, otherwise through a deeplink intent
     * @param context Context to use to open SRS
     */
    private fun openSrs(context: Activity) {
        // When CulUtility is enabled, the SRS flow is opened inside the current dashboard;
        // non-dashboard activities do nothing in this branch.
        if (CulUtility.isCulEnabled()) {
            if (context is DashboardReactActivity) {
                deeplinkNavigator.setActivity(context)
                deeplinkNavigator.openSrsAccount()
            } else if (context is DashboardActivity) {
                val activity = context as DashboardActivity
                activity.refreshMoreFragment()
            }
        } else {
            val srsIntent = Intent(Intent.ACTION_VIEW)
            // The URI is the app URL scheme, followed by File.separator and "SRS Account", opened
            // as a VIEW intent.
            srsIntent.data = Uri.parse("${FeatureFlags2.getAppUrlScheme()}${File.separator}SRS Account")
            context.startActivity(srsIntent)
        }
    }

    /**
     * Open SRS top up page via deeplinking from Bundle
     * @param context Context to use to open SRS Top Up
     */
    private fun openSrsTopUp(context: Activity) {
        // The bundle selects the PLAN tab and the SRS top-up deeplink type; nothing is started
        // here, the dashboard only stores it, and other activities ignore it.
        val srsTopUpDeeplinkBundle = Bundle().apply {
            putInt("tab", DashboardNavigation.getTabIndex(DashboardTab.PLAN))
            putSerializable("tabType", DashboardTab.PLAN)
            putSerializable("deeplink_services", EnumManager.DeeplinkType.DEEP_LINK_SRS_TOPUP)
        }

        if (context is DashboardReactActivity) {
            context.storeDeeplinkBundle(srsTopUpDeeplinkBundle)
        } else if (context is DashboardActivity) {
            context.setDeeplinkBundle(srsTopUpDeeplinkBundle)
        }
    }

    /**
     * Track button click analytics
     *
     * @param dataObj JSONObject containing the data to track
     */
    @Throws(JSONException::class)
    private fun trackButtonClick(dataObj: JSONObject) {
        // Extract the tagging data from the JSONObject
        val jsonObject: JSONObject = dataObj.getJSONObject(DATA_KEY)
        // Gson reads into a raw HashMap, so JSON numbers become Double and nested objects become
        // maps; getJSONObject above throws when "data" is missing.
        val map: HashMap<*, *>? =
            Gson().fromJson(
                jsonObject.toString(),
                HashMap::class.java
            )
        if (map != null && map.isNotEmpty()) {
            AnalyticsTracker().trackButtonClick(
                "myapp.genericButtonClickthrough",
                map["app.page.pageInfo.pageName"] as String?,
                map["app.button.buttonName"] as String?
            )
        }
    }

    /**
     * Track page view analytics
     *
     * @param dataObj JSONObject containing the data to track
     */
    @Throws(JSONException::class)
    private fun trackPageView(dataObj: JSONObject) {
        // Extract the tagging data from the JSONObject
        val jsonObject: JSONObject = dataObj.getJSONObject(DATA_KEY)
        val map: HashMap<*, *>? =
            Gson().fromJson(
                jsonObject.toString(),
                HashMap::class.java
            )
        if (map != null && map.isNotEmpty()) {
            // Use TrackerBuilder to create tracker
            val builder = AnalyticsTracker.TrackerBuilder()
            // Every top-level entry of "data" is copied into the builder; JSON object keys are
            // always strings, so the key cast holds.
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                builder.put(key as String, value)
            }
            // track generic page view event
            builder.build().track(true)
        }
    }
}
