/*
 * Serves the insurance details DaaS page in two ways: it builds the model sent to the page, and it
 * acts on the call-to-action events the page sends back. constructReactModel takes customer
 * preferences, segment, info and environment config from ApiUrls, and adds policy metadata built
 * from the landing props. handleCtaActions records whether the launcher is DashboardReactActivity,
 * and buildMetadata reads that flag, so the policy list depends on the last CTA handled. It
 * handles back, browse-plans and 2FA actions and passes all others to the base class.
 * deeplinkNavigator must be set before browsePlans runs from DashboardReactActivity while
 * isCulEnabled is true.
 */
package app.insurance2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import daas.bridge.DaasClient
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util.CulUtility
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.BancaShelfActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink.DeeplinkNavigator
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import app.daas.DaasCallbackHandler
import logging.Logger
import app.model3.CallToAction
import app.portfolio.payload.PortfolioPayloadModel
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import app.pdf.ApiHeaderUtils

class InsuranceDetailsReactModule(iwProvider: SolvaZaProvider) :
    DaasCallbackHandler<PortfolioPayloadModel>(iwProvider) {

    /**
     * Starts false, so metadata built before any CTA lists the login policies.
     */
    private var fromReactActivity = false
    lateinit var deeplinkNavigator: DeeplinkNavigator

    override fun constructReactModel(): InsuranceDetailsDaasModels {
        // Throws if the listener is absent or its default data is not InsuranceDetailsLandingData.
        val landingProps = daasInvocationListener?.createDefaultData() as InsuranceDetailsLandingData
        
        val customerData = ApiUrls.getCustomerPreferences().apply {
            theme = ApiUrls.analyticsContext.context
        }

        return InsuranceDetailsDaasModels(
            clientSegment = ApiUrls.getClientSegment(),
            customerPreferences = customerData,
            customerInfo = ApiUrls.getCustomerInfo(),
            environmentConfig = ApiUrls.getEnvironmentConfig().apply {
                // Stores "true" or "false" as text; it is "true" only when the provider
                // environment equals the UAT name.
                uat = (iwProvider.environment == Environment2.UAT.name).toString()
                // Adds a trailing slash to the base URL sent to the page.
                baseUrl += "/"
            },
            metadata = buildMetadata(landingProps)
        )
    }

    override fun shouldCallInitWebView() = true

    override fun shouldShowDebugToastForAnyException() = true

    override fun returnReactPath() =
        ApiHeaderUtils.buildDigiWebPath(iwProvider.environment, "/insurance")

    override fun getCtaTypeToken(): TypeToken<CallToAction<PortfolioPayloadModel>> = CtaTypeToken()

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<PortfolioPayloadModel>?
    ) {
        fromReactActivity = launcherActivityContext is DashboardReactActivity
        Logger.log("CTA Action : %s", cta?.action)
        // A null cta gives a null action, so it goes to the base handler.
        when (cta?.action) {
            "onBackPressed" -> daas.host.activity.finish()
            "browsePlans" -> handleBrowsePlans(launcherActivityContext, daas)
            "requireEapi2FA" -> handleEapi2FaRequired(daas, cta!!)
            else -> super.handleCtaActions(daas, launcherActivityContext, cta)
        }
    }

    fun buildMetadata(landingProps: InsuranceDetailsLandingData?): InsuranceDetailsMetadata {
        val loginResp = MBApplication.getSettings()["appDataLoginResponse"] as? LoginResponse
        // Policies are listed only when the last CTA did not come from DashboardReactActivity.
        val accList = if (fromReactActivity) emptyList()
            else loginResp?.accounts?.bancainsurance ?: emptyList()
        // Picks the account whose displayField2 matches the landing id, else the first login
        // insurance account (even when accList is empty), else a blank AccountDetails. For
        // example, id "P2" with accounts P1 and P2 picks P2, and id "X" picks P1.
        val policy = accList.firstOrNull { it.displayField2 == landingProps?.selectedPolicyId }
            ?: loginResp?.accounts?.bancainsurance?.firstOrNull() ?: AccountDetails()
        return InsuranceDetailsMetadata(
            policies = accList,
            selectedPolicy = policy,
            policyNumber = landingProps?.selectedPolicyId.takeUnless { it.isNullOrEmpty() } ?: policy.displayField2 ?: "",
            isGradientHeader = flagProvider?.isEnabled("isWealthGradientHeader") ?: false
        )
    }

    private fun handleEapi2FaRequired(
        daas: DaasClient,
        cta: CallToAction<PortfolioPayloadModel>
    ) {
        // Closes the page first, then passes the CTA payload back to the entry point.
        daas.host.activity.finish()
        daasInvocationListener?.sendCallbackToEntryPoint(cta.payload)
    }

    fun handleBrowsePlans(context: Context?, daas: DaasClient) {
        // When isCulEnabled is true, the shelf opens through the host's deeplink or wealth-launch
        // callback, and other contexts open nothing; when it is false, the shelf opens directly.
        if (CulUtility.isCulEnabled()) {
            if (context is DashboardActivity) {
                context.bindDeeplinkHandler(context) { openBancaShelf(context) }
            } else if (context is DashboardReactActivity) {
                iwProvider.launchWealth(context, deeplinkNavigator) { openBancaShelf(context) }
            }
        } else openBancaShelf(context)
    }

    fun openBancaShelf(context: Context?) {
        // A null context opens nothing.
        context?.let {
            val intent = Intent(it, BancaShelfActivity::class.java)
            val extra = Bundle().apply {
                // Tags the shelf page with the current franchise.
                putString("banca_pid_agging",
                    "sg-${MfeRequestHelper.getFranchise()}-mb-home-insurance-filledstate-shelfpage")
            }
            intent.putExtras(extra)
            it.startActivity(intent)
        }
    }

    /**
     * Ties feature availability to the same isCulEnabled flag used by browsePlans.
     */
    override fun isFeatureEnabled() = CulUtility.isCulEnabled()

    /**
     * The subclass keeps the full generic type, so Gson can parse CTA payloads as
     * PortfolioPayloadModel.
     */
    private class CtaTypeToken : TypeToken<CallToAction<PortfolioPayloadModel>>()
}
