package com.lorsatix.sg.syviro.ui.dashboard.investment.dps

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.webbridge.ApiUrls
import com.google.gson.Gson
import com.lorsatix.javaui.WebViewActivity
import dps.BookmarkResponse
import dps.CtaData
import org.json.JSONObject
import pelvetia.bridge.ClientCommunicationBridge
import javax.inject.Inject
import accountopening.AccountOpeningHelper
import api.model.CustomerSessionManager
import app.api2.ApiDelegate
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator
import di.InstanceProvider
import flags.FeatureFlagProvider
import daas.bridge.DaasBuilder
import dpsmodel.ApplyPLWithoutCCCLInputForm1Contract
import errors.ErrorData
import pelvetia.bridge.BridgeCallbackHandler

/**
 * Builds the addresses of the digiPortfolio (DPS) web pages and opens them in the app's web view.
 */
class DpsWebUtils @Inject constructor() {

    /** The DPS pages, each with its path on the DPS site. */
    enum class DpsEnum(val page: String) {
        LANDING_PAGE("landing"),
        MODEL_PORTFOLIO("model-portfolio"),
        LANDING_PAGE_L2("add-portfolio/select-portfolio"),
        MONITOR_PORTFOLIO("monitor-portfolio"),
        RSP_SETUP("top-up/recurring/set"),
        TOP_UP("top-up/one-time"),
        FIRST_PURCHASE("first-purchase"),
        EDUCATION_PAGE("add-portfolio/education"),
        DPS_YOUR_PORTFOLIO("landing/your-portfolios"),
        DPS_RSP_PAGE("landing/set-recurring-topup"),
        DPS_PRODUCT_SHELF("landing/view-all-portfolios")
    }

    /** The page with no portfolio chosen. */
    fun getDpsUrl(type: DpsEnum): String = buildUrl(type, BookmarkResponse("", "", ""))

    /**
     * The page's address for the customer, with the portfolio as Base64 JSON page data, e.g.
     * "<base>/digiportfolio?page=landing&sysgenuid=<id>&source=mobile_app&pageData=<data>".
     */
    fun buildUrl(type: DpsEnum, model: BookmarkResponse): String {
        val pageData = Base64.encodeToString(Gson().toJson(model).toByteArray(), Base64.NO_WRAP)
        return ApiUrls.buildUrl(ApiUrls.baseUrl(), "digiportfolio") + "?page=" + type.page +
            "&sysgenuid=" + ApiUrls.getCustomerInfo().custSysGen + "&source=mobile_app&pageData=" + Uri.encode(pageData)
    }

    /** What a DPS page's calls-to-action do (DpsWebController); set by the screen's graph. */
    var controller: DpsWebContract? = null

    /**
     * Opens the DPS page at url over the given screen: on the DAAS engine, whose page messages
     * ({"action": ...}) go to the [controller], or, without one, in the app's web view.
     */
    fun openDps(context: Context, url: String) {
        val dps = controller ?: return context.startActivity(WebViewActivity.createIntent(context, url, null))
        val daas = DaasBuilder().configure(context, "DPS", "", url).build().attach(context, null)
        daas.bridge().setCommListener(object : BridgeCallbackHandler() {
            override fun getIdentifier() = ""
            override fun onNavigate(data: String?) = dps.handleCta(daas, context,
                Gson().fromJson(data, ApplyPLWithoutCCCLInputForm1Contract::class.java), JSONObject(data ?: "{}"))
            override fun onWarning(data: String?) {}
            override fun onErrorReceived(errorData: ErrorData) {}
        })
        daas.launch()
    }

    /**
     * Follows a digiPortfolio card of the home's page: the page's progress stops, then the CTA's
     * address opens, or else its DPS page on the portfolio the payload names (groupCode,
     * accountCode, segmentClassification; the landing page for an unknown page name).
     */
    fun handleRedirection(host: ClientCommunicationBridge, context: Context, cta: CtaData?, payload: JSONObject) {
        host.hideProgress()
        val url = cta?.url
        if (!url.isNullOrEmpty()) {
            openDps(context, url)
            return
        }
        val type = DpsEnum.values().firstOrNull { it.page.equals(cta?.page, ignoreCase = true) } ?: DpsEnum.LANDING_PAGE
        openDps(context, buildUrl(type, BookmarkResponse(
            payload.optString("groupCode"), payload.optString("accountCode"), payload.optString("segmentClassification"))))
    }

    /** Opens the DPS landing page. */
    fun openDigiPortfolio(context: Context) {
        openDps(context, getDpsUrl(DpsEnum.LANDING_PAGE))
    }

    companion object {
        /** Pages that run with the DPS controller over the bank's API, opened from context. */
        @JvmStatic
        fun withController(api: ApiDelegate, context: Context, navigator: DeeplinkNavigator) = DpsWebUtils().also {
            it.controller = DpsWebController(api, SolvaZaProvider(context), FeatureFlagProvider(), InstanceProvider { navigator },
                AccountOpeningHelper(), CustomerSessionManager())
        }
    }
}
