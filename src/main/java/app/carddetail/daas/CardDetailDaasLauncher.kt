/*
 * Starts the card-detail web micro-frontend. It serializes the model into a DaasBuilder
 * configuration and picks a cache mode from a feature flag. It then wraps the configuration with
 * the CTA handler, starts the resulting client and registers it with the handler's lifecycle. The
 * handler must be a CardDetailsDaasHandler, because both casts require it.
 */
package app.carddetail.daas

import android.app.Activity
import app.model.DaasWebSettings
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils
import flags.FeatureFlagProvider

class CardDetailDaasLauncher(
    val daasHandler: DaasCtaHandler<*>,
    val flagProvider: FeatureFlagProvider
) : DaasLauncher(daasHandler) {
    override fun launchDaas(activity: Activity, model: Any) {
        val config = DaasBuilder()

        config.initialize()
        config.applyDefaults()



        val properties = JsonUtils.toJson(model)



        config.configure(activity, "CardsMBRetrofit", properties,
            (daasHandler as CardDetailsDaasHandler).getWebMfeUrl4x(activity))



        val builtConfig = config.withWebSettings(
            DaasWebSettings(cacheMode = if (flagProvider.isEnabled("webViewCacheEnabledMfe_carddetails")) 1 else -1)
        ).build()
        val wrappedConfig = JsonUtils.wrapWithHandler(builtConfig, activity, daasHandler)



        val webClient = JsonUtils.toDaasClient(wrappedConfig)
        // The client is started first and then registered as a lifecycle observer on the handler.
        webClient.start()
        (daasHandler as CardDetailsDaasHandler).registerLifecycleObserver(webClient)


    }
}
