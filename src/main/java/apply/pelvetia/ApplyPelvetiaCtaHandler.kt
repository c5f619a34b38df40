/*
 * Runs a web-based apply journey inside a DaaS client by overriding DaasCallbackHandler hooks. The
 * hooks require 2FA to start, gate the journey on a feature flag, and pick the web path by
 * environment. constructReactModel gathers environment, entry point, account, device, customer and
 * flag values into one model for the page. Calls to action coming back from the page go through
 * handleCtaActions, which closes or resets the bridge and navigates natively for known action
 * names. Observable data arriving while the page is open goes to onUpdateObservableData, which
 * forwards one auth response type into the page as a script call.
 */
package apply.pelvetia

import android.content.Context
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycardlaucher.ApplyCardLaucherActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import app.daas.DaasCallbackHandler
import app.dashboard.launcher.DashboardLauncher
import app.model3.CallToAction
import app.model3.NavigationAction
import app.model3.SingpassAuthResponse
import app.support.FeatureFlags2
import app.webbridge.ApiUrls
import config.Environment2
import daas.bridge.DaasClient
import daas2.JsonUtils
import resources.StringRes
import flags.FeatureFlagProvider
import cashlineconfig.ApplyPelvetiaConfig

/**
 * iwProvider and flagProvider are passed to the base class and used from there, so
 * exitPointUtility is the only field this class keeps itself; it serves the contact and address
 * detail actions.
 */
class ApplyPelvetiaCtaHandler(
    iwProvider: SolvaZaProvider,
    private val exitPointUtility: DashboardLauncher,
    flagProvider: FeatureFlagProvider
) : DaasCallbackHandler<NavigationAction>(iwProvider, flagProvider = flagProvider) {

    override fun is2FARequiredToStart() = true

    override fun isFeatureEnabled() = FeatureFlags2.isApplyPelveTiaRevampEnabled()

    override fun returnReactPath(): String {
        // Only PILOT uses the pilot path. For example, PILOT gives
        // "pilot-digi-web/apply-pelvetia/" and any other environment gives
        // "digi-web/apply-pelvetia/".
        val environmentPath = if (iwProvider.getEnvironment() == Environment2.PILOT.name) {
            "pilot-digi-web"
        } else {
            "digi-web"
        }
        return "${environmentPath}/apply-pelvetia/"
    }

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<NavigationAction>?
    ) {
        // Each recognised action returns early, so super.handleCtaActions only sees unrecognised
        // actions. A null cta has a null action, matches no branch and also reaches super.
        when (cta?.action) {
            "dashboard_more" -> {
                // Unlike the other actions, this one finishes the bridge's activity instead of
                // calling resetAndClose.
                daas.communicationBridge().activity.finish()
                return
            }
            "navigateToSelteDex" -> {
                handleSelteDexNavigation(daas, launcherActivityContext)
                return
            }
            "APPLY_CASH_LINE_FLOW" -> {
                daas.communicationBridge().resetAndClose()
                (launcherActivityContext as? ApplyCardLaucherActivity)?.finish()
                return
            }
            "OPEN_LEARN_MORE" -> {
                daas.communicationBridge().resetAndClose()
                // The bridge is closed first, and the external URL is opened only when the CTA
                // carries a payload.
                cta.payload?.let {
                    JsonUtils.openUrl(it.externalUrl, launcherActivityContext)
                }
                return }
            "Update_Contact_Details" -> {
                // Both detail actions write a feature value into the app-wide data map before
                // opening the destination: contact-details here and address in the next branch.
                val settings = MBApplication.getAppData()
                settings["feature"] = "contact-details"
                exitPointUtility.openDestination(launcherActivityContext, "Update_Contact_Details")
                return
            }
            "Update_Address_Details" -> {
                val map = MBApplication.getAppData()
                map["feature"] = "address"
                exitPointUtility.openDestination(launcherActivityContext, "Update_Address_Details")
                return
            }
        }

        super.handleCtaActions(daas, launcherActivityContext, cta)
    }

    /**
     * The anonymous TypeToken subclass keeps the generic CallToAction<NavigationAction> type at
     * runtime, so Gson can deserialise the payload type.
     */
    override fun getCtaTypeToken() =
        object : TypeToken<CallToAction<NavigationAction>>() {}

    private fun handleSelteDexNavigation(daas: DaasClient, launcherActivityContext: Context?) {
        daas.communicationBridge().resetAndClose()
        // A DashboardReactActivity opens its more section and a DashboardActivity refreshes it.
        // Any other context, including null, gets only the bridge reset.
        when (launcherActivityContext) {
            is DashboardReactActivity -> {
                launcherActivityContext.openMore()
            }
            is DashboardActivity -> {
                launcherActivityContext.refreshMore()
            }
        }

    }

    override fun shouldCallInitWebView() = true

    override fun shouldShowDebugToastForAnyException(): Boolean = true

    override fun observeCustomData(): Boolean = true

    override fun onUpdateObservableData(daas: DaasClient, data: Any) {
        // Any other data type is ignored. The payload, or an empty string when it is null, becomes
        // a double-quoted argument in the page script call.
        if (data is SingpassAuthResponse)
            daas.communicationBridge()
                .loadScript("window.passSingPassData(\"${data.payload().orEmpty()}\")")
    }


    override fun constructReactModel(): PelveTiaDataModel {
        // Environment
        val environmentData = ApiUrls.createEnvironmentConfig()
        // uat is the string "true" only when the environment name equals UAT's name, and "false"
        // otherwise.
        environmentData.uat = (iwProvider.getEnvironment() == Environment2.UAT.name).toString()

        // An empty entry point falls back to dashboard_more, the same action name that finishes
        // the bridge's activity above.
        val entryPointData = JsonUtils.getEntryPoint(daasInvocationListener)
                .ifEmpty { "dashboard_more" }

        val accountList  = ApplyPelvetiaConfig(ApiUrls.getDepositAccounts())
        // isDynamicBannerEnabled stays a nullable Boolean, so it is null when there is no
        // flagProvider.
        val metadata = Metadata(
            isPLNTPFlow = isPLNTPFlow(),
            isDynamicBannerEnabled = flagProvider?.isEnabled("isDynamicBannerEnabled")
        )

        //deviceinfo
        val deviceData = ApiUrls.getDeviceInfo()

        // Customer Info
        val customerInfo = ApiUrls.getCustomerInfo()

        // Customer Prefs
        val customerPref = ApiUrls.getCustomerPreferences()

        // adobe
        val adobeId = MBApplication.getInstance().resources.getString(StringRes.adobe_app_id)

        // Calling toString on a nullable Boolean gives "true", "false", or "null" when
        // flagProvider is null.
        val isApplyCLDopEnabled = flagProvider?.isEnabled("isApplyCLDopEnabled").toString()
        val isApplyCLDopP2Enabled = flagProvider?.isEnabled("isApplyCLDopP2Enabled").toString()
        val isApplyCLDopP3Enabled = flagProvider?.isEnabled("isApplyCLDopP3Enabled").toString()
        val isApplyPLDopP2Enabled = flagProvider?.isEnabled("isApplyPLDopP2Enabled").toString()
        val isApplyPLDopP3Enabled = flagProvider?.isEnabled("isApplyPLDopP3Enabled").toString()

        // Only this flag is upper-cased, giving "TRUE", "FALSE" or "NULL".
        val isPLRepricingWithCDMEnabled = flagProvider?.isEnabled("isPLRepricingWithCDMEnabled").toString().uppercase()

        return PelveTiaDataModel(
            environmentConfig = environmentData,
            entryPoint = entryPointData,
            adobeId = adobeId,
            accounts = accountList,
            metadata = metadata,
            deviceInfo = deviceData,
            customerInfo = customerInfo,
            customerPreferences = customerPref,
            isApplyCLDopEnabled = isApplyCLDopEnabled,
            isApplyCLDopP2Enabled = isApplyCLDopP2Enabled,
            isApplyCLDopP3Enabled = isApplyCLDopP3Enabled,
            isApplyPLDopP2Enabled = isApplyPLDopP2Enabled,
            isApplyPLDopP3Enabled = isApplyPLDopP3Enabled,
            isPLRepricingWithCDMEnabled = isPLRepricingWithCDMEnabled
        )
    }

    /**
     * A missing listener or a null result yields false.
     */
    private fun isPLNTPFlow() = (daasInvocationListener?.createDefaultData() as Boolean?) ?: false

    companion object {
        const val CTA_VERSION = 8
    }
}
