package app.analytics.daas

import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo
import app.webbridge.ApiUrls
import daas.bridge.ClientInfo

class InitEvent(private val config: ClientInfo) : ParticularsInfo {

    override fun getTitle(): String {
        return "DAAS_init"
    }

    override fun getItems(): List<AnalyticsProvider> {
        return supportedPlatforms
    }

    /**
     * Environment and country use safe calls, so a missing one is sent as null instead of
     * throwing. The theme key carries the app's theme (the brand's, as ApiUrls.theme picks it).
     */
    override fun getAttributes(): Map<String, Any?> {
        return mapOf(
            "init_event_environment" to config.environment?.name,
            "init_event_country" to config.country?.name,
            "init_event_theme" to ApiUrls.theme().name,
            "init_event_app_version" to config.appVersion,
            "init_event_sdk_version" to "1.3.7"
        )
    }

    companion object {
        val supportedPlatforms = listOf(AnalyticsProvider.FIREBASE)
    }
}
