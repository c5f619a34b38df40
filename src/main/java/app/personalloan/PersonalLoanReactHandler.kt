/*
 * Adapts the shared web-app callback handler to the personal-loan flow: it picks the server path
 * by environment, builds the launch payload from ApiUrls data and feature flags, pushes Singpass
 * results into the open page as script, and handles two CTA actions itself, passing the rest to
 * the base class.
 */
package app.personalloan

import android.content.Context
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.model3.NavigationAction
import app.model3.SingpassAuthResponse
import app.support.FeatureFlags
import app.webbridge.ApiUrls
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2 as Environment
import daas.bridge.DaasClient
import daas2.JsonUtils
import flags.FeatureFlagProvider
import org.json.JSONObject
import res.StringRes

class PersonalLoanReactHandler(
        iwProvider: SolvaZaProvider,
        flagProvider: FeatureFlagProvider
): DaasCallbackHandler<NavigationAction>(iwProvider, flagProvider)
{
    override fun returnReactPath(): String
    {
        // Only PILOT gets the pilot path; any other environment, UAT included, gets
        // "digi-web/apply-personal-loan/".
        val serverEnv = if (iwProvider.environmentName() == Environment.PILOT.name)
        {
            "pilot-digi-web"
        }
        else
        {
            "digi-web"
        }
        return serverEnv + "/apply-personal-loan/"
    }

    override fun shouldCallInitWebView(): Boolean = true
    override fun shouldShowDebugToastForAnyException(): Boolean = true
    override fun observeCustomData(): Boolean = true
    override fun isFeatureEnabled(): Boolean = FeatureFlags.isPersonalLoanEnabled()
    override fun is2FARequiredToStart(): Boolean = true

    override fun onUpdateObservableData(daas: DaasClient, data: Any)
    {
        when(data)
        {
            // Hands the SingPass result over to the web app
            is SingpassAuthResponse ->
            {
                val bridge = daas.bridge()
                val passedString = data.payload()
                // JSONObject.quote turns the payload into an escaped JS string literal, so quotes
                // or newlines in it cannot break the script; a null payload is sent as an empty
                // string.
                bridge.loadScript("window.passSingPassData(${JSONObject.quote(passedString ?: "")})")
            }
        }
    }

    override fun constructReactModel(): PersonalLoanDataModel
    {
        var entryPoint = JsonUtils.entryPointOf(daasInvocationListener)
        // An empty entry point falls back to the model's own "dashboard_more" default.
        if (entryPoint.isEmpty())
        {
            entryPoint = "dashboard_more"
        }
        val environmentConfig = ApiUrls.environmentConfig()
        environmentConfig.updateUatFlag(
            (iwProvider.environmentName() == Environment.UAT.name).toString()
        )
        // With a null flagProvider the safe call gives null and toString() yields "null", so these
        // flags can arrive as "true", "false" or "null".
        val metaData = MetaData(flagProvider?.isEnabled(
                "isPaymentControlPLMVP3Enabled").toString(),
            flagProvider?.isEnabled("isDynamicBannerEnabled")
        )
        // mfeName, landingPage, channel and region keep their defaults; only the repricing flag is
        // uppercased, e.g. "true" becomes "TRUE".
        return PersonalLoanDataModel(
            environmentConfig = environmentConfig,
            entryPoint = entryPoint,
            adobeId = MBApplication.getInstance().resources.getString(
                StringRes.adobe_app_id),
            accounts = Accounts(ApiUrls.depositAccounts()),
            metadata = metaData,
            deviceInfo = ApiUrls.deviceInfo(),
            customerInfo = ApiUrls.customerInfo(),
            customerPreferences = ApiUrls.customerPreferences(),
            isApplyPLDopP2Enabled = flagProvider?.isEnabled("isApplyPLDopP2Enabled").toString(),
            isApplyPLDopP3Enabled = flagProvider?.isEnabled("isApplyPLDopP3Enabled").toString(),
            isPLRepricingWithCDMEnabled = flagProvider?.isEnabled("isPLRepricingWithCDMEnabled").toString().uppercase()
        )
    }

    override fun handleCtaActions(daas: DaasClient,
                                  launcherActivityContext: Context?,
                                  cta: CallToAction<NavigationAction>?)
    {
        when(cta?.action)
        {
            "navigateToSelteDex" ->
            {
                // The page is closed first; only the two dashboard activity types are refreshed,
                // and any other context is not.
                daas.bridge().resetAndClose()
                if (launcherActivityContext is DashboardReactActivity)
                {
                    launcherActivityContext.refreshMore()
                }
                else if (launcherActivityContext is DashboardActivity)
                {
                    launcherActivityContext.refreshMore()
                }
            }
            "dashboard_more" ->
            {
                // Ends the bridge's hosting activity without any dashboard refresh.
                daas.bridge().activity.finish()
            }
            else ->
            {
                // Unknown actions and a null cta go to the base handler.
                super.handleCtaActions(daas, launcherActivityContext, cta)
            }
        }
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<NavigationAction>>
    {
        // The anonymous subclass keeps the full generic type at runtime so Gson can parse
        // CallToAction<NavigationAction> despite erasure.
        return object : TypeToken<CallToAction<NavigationAction>>(){}
    }
}
