/*
 * Launches the RM exchange micro front end: a feature flag picks the uplift or classic module. It
 * then resolves that module's service URL for the current environment, configures the builder and
 * starts the screen with the JSON-serialised model.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas

import android.app.Activity
import daas.bridge.DaasBuilder
import daas.DaasCtaHandler
import daas2.DaasLauncher
import daas2.JsonUtils
import flags.FeatureFlagProvider
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper

class RMExchangeDaasManager(private val daasBuilder: DaasBuilder, private val flagProvider: FeatureFlagProvider, private val daasHandler: DaasCtaHandler<*>) : DaasLauncher(daasHandler) {
    override fun launchDaas(activity: Activity, model: Any) {
        val isReactUplift = flagProvider.isEnabled("isRMExchangeReactDAASEnabled")
        val moduleName = if (isReactUplift) "RMExchangeUplift" else "RMExchange"
        val functionalityConfig = MfeRequestHelper.findServiceConfig(activity, moduleName)
        // The handler must be an RMExchangeCallbackHandlerImpl, or this cast throws; its provider
        // supplies the environment name.
        val mfeUrl = MfeRequestHelper.getServiceUrl((daasHandler as RMExchangeCallbackHandlerImpl).iwProvider.environmentName(), functionalityConfig)
        daasBuilder.setLaunchMode(4)
        daasBuilder.setDisplayMode(6)
        daasBuilder.applyDefaults()
        daasBuilder.enableCallbacks()
        val strapiUrl = if (isReactUplift) "RMExchangeUplift" else "RMExchange"
        val daasJson = JsonUtils.toJson(model)
        daasBuilder.configure(activity, strapiUrl, daasJson, ApiUrls.mfeEndpoint(mfeUrl))
        // Build, attach to the activity with the handler, prepare and launch must run in this
        // order after the builder is configured.
        JsonUtils.prepare(
            JsonUtils.attach(
                daasBuilder.build(), activity, daasHandler
            )
        )
            .launch()
    }
}
