/*
 * Opens the account-opening journey by configuring a DaasBuilder with the model serialized to JSON
 * and the handler's landing URL. It then builds the config, binds it to the activity and handler,
 * and launches it.
 */
package app.accountopening

import android.app.Activity
import android.webkit.WebSettings
import app.model.DaasWebSettings
import app.support.FeatureFlags
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

class AccountOpeningLauncher(
    private val daasHandler: DaasCtaHandler<*>,
    private val appDataUtility: FeatureFlags,
) :
    DaasLauncher(daasHandler) {
    override fun launchDaas(activity: Activity, model: Any) {
        val builder = DaasBuilder()
        builder.setCacheStrategy(4)
        builder.setOpenMode(6)
        builder.enableHeader()
        builder.enableCloseButton()
        builder.setup(
            activity,
            "AccountOpening",
            JsonUtils.toJson(model),
            daasHandler.constructReactLandingPageUrl(),
        )
        // When the add-on CASA cache flag is on, the web view serves cached pages before going to
        // the network; otherwise default loading applies.
        builder.setWebSettings(
            DaasWebSettings(
                cacheMode = if (appDataUtility.isWebViewCacheEnabledForAddOnCasa()) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_DEFAULT,
            ),
        ).build().also { reactConfig ->
            JsonUtils.createLauncher(
                JsonUtils.bindContext(
                    reactConfig,
                    activity,
                    daasHandler,
                ),
            ).launch()
        }
    }
}
