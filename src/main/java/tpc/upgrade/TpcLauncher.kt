/*
 * Launches the upgrade flow in the DaaS container. A feature flag picks the uplift or the standard
 * MFE, and that MFE's service URL becomes the landing URL stored on the callback handler. The
 * builder is then configured, started with the serialized model, built and handed to a launcher.
 */
package tpc.upgrade

import android.app.Activity
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils
import flags.FeatureFlagProvider

class TpcLauncher(
    val daasBuilder: DaasBuilder,
    val flagProvider: FeatureFlagProvider,
    val daasCallbackHandler: DaasCtaHandler<*>
) : DaasLauncher(daasCallbackHandler) {

    override fun launchDaas(activity: Activity, model: Any) {
        val isDaasEnabled = flagProvider.isEnabled("isTPCUpgradeReactDaasEnabled")
        // The uplift MFE is used when the React DaaS flag is on
        val mfeName = if (isDaasEnabled) "TPCUpgradeUplift" else "TPCUpgrade"
        val serviceConfig = MfeRequestHelper.findServiceConfig(activity, mfeName)
        // Casts the handler to TpcCallbackHandlerImpl to reach its provider, so any other handler
        // type fails here with ClassCastException.
        val mfeUrl =
            MfeRequestHelper.getServiceUrl((daasCallbackHandler as TpcCallbackHandlerImpl).iwProvider.getEnvironmentName(), serviceConfig)
        val landingUrl = ApiUrls.buildLandingUrl(mfeUrl)

        // Stored on the handler before the builder is built and the launcher is created.
        daasCallbackHandler.reactLandingURL = landingUrl

        daasBuilder.setMode(4)
        daasBuilder.setVersion(6)
        daasBuilder.applyDefaults()
        daasBuilder.init()
        daasBuilder.start(
            activity,
            if (isDaasEnabled) "TPCUpgradeUplift" else "TPCUpgrade",
            JsonUtils.toParams(model), landingUrl
        )
        JsonUtils.prepareLauncher(JsonUtils.createLauncher(daasBuilder.build(), activity, daasCallbackHandler)).launch()
    }
}
