package launcher

import android.content.Context
import app.webbridge.ApiUrls
import config.Environment2
import daas.bridge.DaasBuilder
import daas2.JsonUtils
import flags.FeatureFlagProvider
import javax.inject.Inject

/**
 * Opens the app's electronic cheque and demand draft web module (EDP) at the page an entry point
 * names, e.g. "demand_draft_dashboard".
 */
class DaasCore @Inject constructor() {

    fun launch(entryPoint: String, context: Context, env: String, flagProvider: FeatureFlagProvider) {
        // The module is served from the app's own host; the pilot environment has its own path.
        val url = ApiUrls.getBaseUrl() +
            if (env == Environment2.PILOT.name) "pilot-digi-web/bridge/" else "digi-web/bridge/"
        val params = JsonUtils.toJson(mapOf("entryPoint" to entryPoint))
        val daas = DaasBuilder()
            .applyDefaults()
            .configure(context, "EDPMFE", params, url)
            .build()
        daas.start()
    }
}
