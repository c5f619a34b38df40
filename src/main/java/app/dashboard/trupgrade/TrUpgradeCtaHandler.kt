/*
 * Handles call-to-action messages from the treasures-upgrading web screen and builds the model
 * that screen starts with. handleCtaActions deals with three action names itself and passes the
 * rest to the base handler. The apply-now action goes through openWmaFlow, which asks the
 * OpenWmaDaasLauncher to elevate and hands it a callback. That callback, launchWmaFlow, opens the
 * native flow from the hosting activity's presenter view. constructReactModel gathers environment,
 * device, customer and preference data from ApiUrls into a TrUpgradeDaasModel.
 */
package app.dashboard.trupgrade

import android.content.Context
import app.daas.DaasCallbackHandler
import flags.FeatureFlagProvider
import app.logging.Logger
import app.model3.CallToAction
import app.model3.NavigationAction
import openwma.OpenWmaDaasLauncher
import res.StringRes
import app.webbridge.ApiUrls
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.webmfe.openwma.OpenWmaDaasElevationSuccess
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import daas.bridge.DaasClient

internal class TrUpgradeCtaHandler(
    iwProvider: SolvaZaProvider,
    flagProvider: FeatureFlagProvider,
    val openWmaDaasLauncher: OpenWmaDaasLauncher
) : DaasCallbackHandler<NavigationAction>(iwProvider, flagProvider) {

    /**
     * The anonymous subclass keeps the full generic type CallToAction<NavigationAction> at
     * runtime, which Gson needs to parse the payload type.
     */
    override fun getCtaTypeToken(): TypeToken<CallToAction<NavigationAction>> =
        object : TypeToken<CallToAction<NavigationAction>>() {}

    override fun shouldCallInitWebView(): Boolean = true

    override fun shouldShowDebugToastForAnyException(): Boolean = true

    override fun isFeatureEnabled(): Boolean = true

    override fun handleCtaActions(
        daas: DaasClient, launcherActivityContext: Context?,
        cta: CallToAction<NavigationAction>?
    ) {
        // A null cta gives a null action, which falls to the else branch and so to the base
        // handler.
        when (cta?.action) {
            "invLandingApplyNow" -> {
                openWmaFlow(launcherActivityContext)
            }
            "onBackPressed" -> {
                daas.host().activity().finish()
            }
            "requireEapi2FA" -> {
                // The activity is finished before the payload is passed back to the entry point;
                // with no invocation listener the payload is silently dropped.
                daas.host().activity().finish()
                daasInvocationListener?.sendCallbackToEntryPoint(cta.payload)
            }
            else -> super.handleCtaActions(daas, launcherActivityContext, cta)
        }
    }

    override fun constructReactModel(): TrUpgradeDaasModel {
        /*Connects to the UAT full environment if the UAT environment is set*/
        val environmentConfig = ApiUrls.environmentConfig().apply {
            // setUat receives the string "true" or "false", depending on whether the provider's
            // environment name equals Environment2.UAT's name.
            val uatFullIwEnv = (iwProvider.environmentName() == Environment2.UAT.name)
            setUat(uatFullIwEnv.toString())
        }
        val deviceInfo = ApiUrls.deviceInfo()
        val customerInfo = ApiUrls.customerInfo()
        val customerPreferences = ApiUrls.customerPreferences()
        val adobeId = MBApplication.getInstance().resources.getString(StringRes.adobe_app_id)
        // The cast throws if the listener returns a non-null value that is not a String; a missing
        // listener or a null result keeps the default entryFrom "apply".
        val entryFrom = daasInvocationListener?.createDefaultData() as String?
        val metadata = if (entryFrom != null) Metadata(entryFrom = entryFrom) else Metadata()

        return TrUpgradeDaasModel(
            environmentConfig = environmentConfig,
            adobeId = adobeId,
            metadata = metadata,
            deviceInfo = deviceInfo,
            customerInfo = customerInfo,
            customerPreferences = customerPreferences
        )
    }


    fun openWmaFlow(launcherActivityContext: Context?) {
        // A null context makes this a no-op, so nothing is launched and nothing is logged.
        launcherActivityContext?.run {
            // The lambda captures the context and this handler, so launchWmaFlow runs only if the
            // launcher invokes it; elevation success is ignored through the no-op listener.
            openWmaDaasLauncher.launchWithElevation(this, "TR Upgrade", { launchWmaFlow(this, this@TrUpgradeCtaHandler) }, NoOpElevationListener.INSTANCE, null)
        }
    }


    /*We are assuming launcherActivityContext will be from AppBaseActivity. if it is not please change the implementation*/
    private fun launchWmaFlow(launcherActivityContext: Context, handler: TrUpgradeCtaHandler) {
        // Every failure path here only logs under the "TRUpgrade" tag, so callers get no signal
        // when the native flow does not open.
        try {
            if (launcherActivityContext is AppBaseActivity<*>) {
                val appBaseView: AppBaseView<*>? = launcherActivityContext.presenter
                // If the presenter's view is not an AppView, this cast throws, and the exception
                // is caught and logged below.
                val appView: AppView? = appBaseView?.view as AppView?
                if (appBaseView != null && appView != null) {
                    handler.iwProvider.launchWma(launcherActivityContext, appView)
                } else {
                    Logger.logger.withTag("TRUpgrade").warn("Presenter view is null, cannot launch WMA")
                }
            } else {
                Logger.logger.withTag("TRUpgrade").warn("Invalid context type: ${launcherActivityContext.javaClass.simpleName}")
            }
        } catch (e: Exception) {
            Logger.logger.withTag("TRUpgrade").error("Failed to launch native WMA flow $e")
        }
    }

    /**
     * Elevation-success consumer that discards its argument; one shared instance is reused because
     * it holds no state.
     */
    private class NoOpElevationListener : androidx.core.util.Consumer<OpenWmaDaasElevationSuccess> {
        override fun accept(elevationSuccess: OpenWmaDaasElevationSuccess) {}

        companion object {
            val INSTANCE: NoOpElevationListener = NoOpElevationListener()
        }
    }
}
