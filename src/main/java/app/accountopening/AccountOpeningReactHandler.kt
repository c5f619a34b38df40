/*
 * Drives the account-opening web journey by supplying the React path and the start model that the
 * launcher serialises. It also reacts to the call-to-action names the journey sends back. The
 * isDashboardUplift flag steers both sides: it picks which account list goes into the model and
 * how the dashboard is reopened. Actions not named here, and calls with no action, fall through to
 * the base handler.
 */
package app.accountopening

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import api.model.CustomerSessionManager
import app.dashboard.launcher.DashboardLauncher
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.model3.NavigationAction
import app.support.FeatureFlags
import app.support.FeatureFlags2
import app.webbridge.ApiUrls
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.more.apply.ApplyActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import daas.bridge.DaasClient
import daas2.JsonUtils
import flags.FeatureFlagProvider
import resources.StringRes

class AccountOpeningReactHandler(
    iwProvider: SolvaZaProvider,
    val exitPointUtility: DashboardLauncher,
    flagProvider: FeatureFlagProvider,
    val customerInfoProvider: CustomerSessionManager,
) : DaasCallbackHandler<NavigationAction>(iwProvider, flagProvider) {
    /**
     * Subclassing TypeToken keeps the generic CallToAction<NavigationAction> type at runtime, so
     * Gson can parse the action payload.
     */
    class CtaTypeToken : TypeToken<CallToAction<NavigationAction>>() {}

    override fun getCtaTypeToken(): TypeToken<CallToAction<NavigationAction>> {
        return CtaTypeToken()
    }

    /**
     * Pilot builds get the pilot prefix: PILOT gives "pilot-digi-web/account-opening/", and any
     * other environment gives "digi-web/account-opening/".
     */
    override fun returnReactPath(): String {
        return (if (iwProvider.getEnvironment() == Environment2.PILOT.name) {
            "pilot-digi-web"
        } else {
            "digi-web"
        }) + "/account-opening/"
    }

    override fun constructReactModel(): AddOnCasaDaasModels {
        val accounts: Accounts?
        val referenceAccounts: ReferenceAccounts?
        if (flagProvider?.isEnabled("isDashboardUplift") == true) {
            accounts = null
            referenceAccounts =
                ReferenceAccounts(
                    customerInfoProvider.getCfoResponseOrNull()?.customerAssets?.allCasaAccounts,
                )
        } else {
            accounts = Accounts(ApiUrls.getDepositAccounts())
            referenceAccounts = null
        }

        val environmentConfig = ApiUrls.getEnvironmentConfig()
        // The UAT marker is sent as the string "true" or "false", not as a boolean.
        environmentConfig.setUat((iwProvider.getEnvironment() == Environment2.UAT.name).toString())

        // An empty entry point from the invocation listener falls back to "dashboard_more".
        val jsonKey = JsonUtils.getEntryPoint(daasInvocationListener)
        val entryPoint =
            if (jsonKey.isEmpty()) {
                "dashboard_more"
            } else {
                jsonKey
            }

        val deviceInfo = ApiUrls.getDeviceInfo()
        val customerInfo = ApiUrls.getCustomerInfo()
        val customerPreferences = ApiUrls.getCustomerPreferences()
        val adobeId =
            MBApplication.getInstance().resources.getString(StringRes.adobe_app_id)

        // This stays null when there is no listener or no default data. Otherwise the data's
        // string form is mapped, so "Multiplier" becomes "multiplier".
        val metaDataProductCategory =
            daasInvocationListener?.createDefaultData()?.let { mapProductCategory(it.toString()) }

        // The banner flag is null, not false, when no flag provider is set.
        val metadataModel =
            Metadata(
                openingType = metaDataProductCategory,
                isDynamicBannerEnabled = flagProvider?.isEnabled("isDynamicBannerEnabled"),
            )

        // The landing page is passed as "dashboard_more" here, which replaces the model's default
        // "/account-opening/".
        return AddOnCasaDaasModels(
            environmentConfig = environmentConfig,
            landingPage = "dashboard_more",
            entryPoint = entryPoint,
            adobeId = adobeId,
            accounts = accounts,
            referenceAccounts = referenceAccounts,
            metadata = metadataModel,
            deviceInfo = deviceInfo,
            customerInfo = customerInfo,
            customerPreferences = customerPreferences,
        )
    }

    override fun is2FARequiredToStart(): Boolean {
        return true
    }

    /**
     * Reopens the dashboard on its first tab from the application context, which is why NEW_TASK
     * is part of both flag sets.
     */
    fun openDashboard() {
        val intent = FeatureFlags2.buildDashboardIntent(MBApplication.getInstance().getFrameworkApplication())
        intent.putExtra("tab", 0)
        // Under uplift, an existing dashboard on top is reused through SINGLE_TOP; otherwise
        // CLEAR_TASK wipes the task so the dashboard starts fresh.
        if (flagProvider?.isEnabled("isDashboardUplift") == true) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
            )
        } else {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
        }
        MBApplication.getInstance().getFrameworkApplication().startActivity(intent)
    }

    /**
     * Unknown categories pass through unchanged: "eMSA" gives "emysavings", but "Other" stays
     * "Other".
     */
    fun mapProductCategory(productCategory: String): String {
        return when (productCategory) {
            "Multiplier" -> "multiplier"
            "eMSA" -> "emysavings"
            "dbsCA" -> "myAccount"
            "posbSAYE" -> "posb-saye"
            else -> productCategory
        }
    }

    fun finishWithRefresh(
        daas: DaasClient,
        launcherActivityContext: Context?,
    ) {
        // The stored "shouldRefreshDashboardHome" string and the refresh request are set before
        // any branch runs, so they hold whichever way the journey closes.
        val settings = MBApplication.getAppData()
        settings["shouldRefreshDashboardHome"] = "true"
        FeatureFlags2.requestRefreshFlags(true, true)
        // A React dashboard launcher stays alive: the journey activity is finished, then the
        // dashboard is refreshed and reset to its home tab. Apply and classic dashboard launchers
        // are replaced through openDashboard instead.
        if (launcherActivityContext is DashboardReactActivity) {
            daas.getController().getActivity().finish()
            (launcherActivityContext as DashboardReactActivity).refreshDashboard()
            (launcherActivityContext as DashboardReactActivity).resetToHomeTab()
        } else if ((launcherActivityContext is ApplyActivity) || (launcherActivityContext is DashboardActivity)) {
            openDashboard()
        } else {
            // Any other launcher is finished together with the journey, though only when it is a
            // FragmentActivity.
            daas.getController().getActivity().finish()
            if (launcherActivityContext is FragmentActivity) {
                launcherActivityContext.finish()
            }
        }
    }

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<NavigationAction>?,
    ) {
        // A null CTA or a null action skips the local cases and goes straight to the base handler.
        if (cta?.action != null) {
            val action = cta.action
            when (action) {
                "dashboard_more" -> {
                    daas.getController().getActivity().finish()
                }
                "Apply_Account_Success" -> {
                    finishWithRefresh(daas, launcherActivityContext)
                }
                "Apply_Starter_Pack", "Link_Card_To_Account" -> {
                    // The controller is closed and the listener is told of the action before any
                    // activity finishes.
                    daas.getController().close()
                    daasInvocationListener?.callbackWithAction(action)
                    // DashboardActivity is checked first, so that launcher is kept and only the
                    // journey activity finishes; any other FragmentActivity launcher is finished
                    // itself.
                    if (launcherActivityContext is DashboardActivity) {
                        daas.getController().getActivity().finish()
                    } else if (launcherActivityContext is FragmentActivity) {
                        launcherActivityContext.finish()
                    }
                }
                "explore_cards" -> {
                    // This exit and the two contact and address exits below hand their action name
                    // to the dashboard launcher to route.
                    exitPointUtility.openDestination(launcherActivityContext, action)
                }
                "Update_Contact_Details" -> {
                    exitPointUtility.openDestination(launcherActivityContext, action)
                }
                "Update_Address_Details" -> {
                    exitPointUtility.openDestination(launcherActivityContext, action)
                }
                "onBackPressed" -> {
                    daas.getController().getActivity().finish()
                }
                else -> {
                    // Action names not matched above are left to the base handler.
                    super.handleCtaActions(daas, launcherActivityContext, cta)
                }
            }
        } else {
            super.handleCtaActions(daas, launcherActivityContext, cta)
        }
    }

    override fun shouldCallInitWebView(): Boolean {
        return true
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return true
    }

    override fun isFeatureEnabled(): Boolean {
        return FeatureFlags.isAddOnCasaEnabled(customerInfoProvider.getCfoResponseOrNull())
    }
}
