/*
 * Logs a quick-link interaction to Firebase with the page, the action, and the tribe and domain of
 * an optional launch config.
 */
package app.analytics.daas

import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig

class QuickLinkEvent(
    private val page: String?,
    private val action: String?,
    private val launchConfig: DaasLaunchConfig?
) : ParticularsInfo {

    override fun getTitle(): String {
        return "DAAS_quickLink"
    }

    override fun getItems(): List<AnalyticsProvider> {
        return supportedPlatforms
    }

    /**
     * Every input may be null, and missing values stay in the map as nulls, so all five keys are
     * always present.
     */
    override fun getAttributes(): Map<String, Any?> {
        return mapOf(
            "quicklink_event_page" to page,
            "quicklink_event_action" to action,
            "quicklink_event_tribe" to launchConfig?.tribe,
            "quicklink_event_domain" to launchConfig?.domain,
            "quicklink_event_sdkversion" to "1.3.7"
        )
    }

    companion object {
        val supportedPlatforms = listOf(AnalyticsProvider.FIREBASE)
    }
}
