/*
 * Builds and starts the treasures-upgrading web screen: it looks up the "TreasuresUpgrading"
 * service config, resolves its URL for the handler's environment, serializes the model to JSON,
 * configures the shared builder and launches the built result with the handler attached.
 */
package app.dashboard.trupgrade

import android.app.Activity
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import com.google.gson.JsonObject
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas2.JsonUtils

internal class DaasLauncher(val daasBuilder: DaasBuilder, val daasHandler: DaasCtaHandler<*>) : daas2.DaasLauncher(daasHandler) {

    override fun launchDaas(activity: Activity, model: Any) {
        val mfeServicesConfig: JsonObject = MfeRequestHelper.findServiceConfig(activity, "TreasuresUpgrading")
        with(daasBuilder) {
            setPrimaryMode(4)
            setSecondaryMode(6)
            enableDefaults()
            enableExtras()
            val jsonModel = JsonUtils.toJson(model)
            // The cast throws ClassCastException unless the handler given at construction is a
            // TrUpgradeCtaHandler.
            val url: String = MfeRequestHelper.getServiceUrl((daasHandler as TrUpgradeCtaHandler).iwProvider.environmentName(), mfeServicesConfig)
            configure(activity, "TreasuresUpgrading", jsonModel, ApiUrls.formatUrl(url))
            JsonUtils.prepare(JsonUtils.attach(build(), activity, daasHandler)).launch()
        }
    }
}
