/*
 * Routes call-to-action events from the embedded security micro-frontend either to native screens
 * or back to the invocation listener, and supplies the launch model and web path the parent
 * handler asks for. The launch model comes from the launch helper, fed with the bootloader, the
 * environment provider and the listener's default data. Actions that can open a native screen do
 * so only when the launching context is a DashboardReactActivity that has a more fragment;
 * otherwise they are passed to the listener. Unknown actions, and a null CTA, go to the parent's
 * handling.
 */
package app.jalvivia.daas

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import session.AppSession
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import daas.bridge.DaasClient
import resources.StringRes
import logging.Logger
import flags.FeatureFlagProvider

/**
 * iwProvider and flagProvider are not stored as properties here; the method bodies read the
 * same-named members inherited from DaasCallbackHandler.
 */
class JalviViaDaasHandler(
    iwProvider: SolvaZaProvider,
    val jalviViaDaasLaunchHelper: JalviViaDaasLaunchHelper,
    flagProvider: FeatureFlagProvider,
) : DaasCallbackHandler<SecurityMfeCallback>(iwProvider, flagProvider) {

    /**
     * When no listener is set, null is passed as the initial data, and the helper then treats the
     * launch as not coming from a push notification.
     */
    override fun constructReactModel(): JalviViaMFEData {
        return jalviViaDaasLaunchHelper.createJalviViaModel(
            MBApplication.getInstance().getBootloader(),
            iwProvider,
            daasInvocationListener?.createDefaultData()
        )
    }

    companion object {}

    override fun getCtaTypeToken(): TypeToken<CallToAction<SecurityMfeCallback>> {
        // The anonymous subclass keeps the full generic type CallToAction<SecurityMfeCallback> at
        // runtime, which a plain class literal would lose to erasure.
        return object : TypeToken<CallToAction<SecurityMfeCallback>>() {}
    }

    /**
     * Handles the security hub MFE CTA actions; any other action falls back to the default behaviour of the parent handler.
     */
    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<SecurityMfeCallback>?
    ) {
        // The safe cast gives null for any other context, which sends every fragment-based action
        // below down its listener fallback.
        val dashboardReactActivity = (launcherActivityContext as? DashboardReactActivity)
        // A null cta yields a null action, which matches no branch and reaches the else case.
        when (cta?.getAction()) {
            "CLOSE_BUTTON" -> {
                // The listener is called before the container closes, so it still receives the
                // action and its payload.
                daasInvocationListener?.let {
                    it.callbackWithAction(cta.getAction(), cta.getPayload())
                }
                daas.getContainer().close()
            }

            "MANAGE_ALERTS" -> {
                // Example: launched from any activity other than DashboardReactActivity,
                // moreFragment is null, so MANAGE_ALERTS is forwarded to the listener instead of
                // opening natively.
                val moreFragment = dashboardReactActivity?.getMoreFragment()
                if (moreFragment != null) {
                    moreFragment.openManageAlerts()
                } else {
                    daasInvocationListener?.callbackWithAction(
                        cta.getAction(),
                        cta.getPayload()
                    )
                }
            }

            "PYMT_CONTROL" -> {
                val moreFragment = dashboardReactActivity?.getMoreFragment()
                if (moreFragment != null) {
                    moreFragment.openSelteDex()
                } else {
                    daasInvocationListener?.callbackWithAction(
                        cta.getAction(),
                        cta.getPayload()
                    )
                }
            }

            "CARD_DISPUTE" -> {
                val moreFragment = dashboardReactActivity?.getMoreFragment()
                if (moreFragment != null) {
                    // The hard cast cannot fail here, because moreFragment is non-null only when
                    // the safe cast above succeeded.
                    moreFragment.openCardDispute(
                        (launcherActivityContext as DashboardReactActivity).getString(
                            StringRes.report_fraud
                        )
                    )
                } else {
                    daasInvocationListener?.callbackWithAction(
                        cta.getAction(),
                        cta.getPayload()
                    )
                }
            }

            "RECOVER_IDS" -> {
                val moreFragment = dashboardReactActivity?.getMoreFragment()
                if (moreFragment != null) {
                    moreFragment.openRecoverIds()
                } else {
                    daasInvocationListener?.callbackWithAction(
                        cta.getAction(),
                        cta.getPayload()
                    )
                }

            }

            "OPEN_DIALER" -> {
                // A dial screen opens only for a value starting with "tel" and a non-null context;
                // anything else is dropped with no callback.
                cta.getPayload()?.getRedirectionCta()?.getCtaAction()?.let {
                    if (it.startsWith("tel") && launcherActivityContext != null) {
                        launcherActivityContext.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it)))
                    }
                }
            }

            "LOGOUT_SURVEY" -> {
                // Example: service id "A1" and timestamp "123" add "A1||123" to the session's
                // survey entries; a null payload adds nothing.
                cta.getPayload()?.let {
                    AppSession.getInstance().getSurveyEntries()
                        .add("${it.getServiceId()}||${it.getTimeStamp()}")
                }
            }

            "STOP_LOADING" -> {
                daas.getContainer()
                    .stopLoading()
            }

            "requireEapi2FA" -> {
                // With a null payload, neither the callback nor the close happens.
                cta.getPayload()?.let {
                    daasInvocationListener?.callbackWithAction(
                        cta.getAction(),
                        cta.getPayload()
                    )
                    daas.getContainer()
                        .close()
                }
            }

            else -> super.handleCtaActions(daas, launcherActivityContext, cta)
        }
    }
    /**
     * These fixed answers tell the parent that this feature is always on, that custom data is
     * observed, that no debug toast is shown for exceptions and that the web view is initialised.
     */
    override fun isFeatureEnabled(): Boolean {
        return true
    }

    override fun observeCustomData(): Boolean {
        return true
    }

    override fun returnReactPath(): String {
        // A missing flag provider or config value becomes an empty string, which skips the
        // configured-path case below.
        val dashboardReactPathConfiguration = flagProvider?.getConfigValue("dashboardReactPathConfiguration") ?: ""
        val envName = iwProvider.getEnvironmentName()
        // Pilot and prod ignore the configured segment. Example: environment "UAT" with config
        // "v2" gives "digi-web/v2/daas/"; with an empty config it gives "digi-web/daas/".
        val prefixPath = when {
            envName == Environment2.PILOT.name -> "pilot-digi-web"
            envName == Environment2.PROD.name -> "digi-web"
            dashboardReactPathConfiguration.length > 0 -> "digi-web/$dashboardReactPathConfiguration"
            else -> "digi-web"
        }
        Logger.logger.debug("Dalviren MFE URL Prefix - $prefixPath")
        val fullPath = "$prefixPath/daas/"
        Logger.logger.debug("Dalviren MFE URL full path - $fullPath")
        return fullPath
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return false
    }

    override fun shouldCallInitWebView(): Boolean {
        return true
    }
}
