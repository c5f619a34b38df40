/*
 * Describes a deeplink analytics event for Firebase only, combining the deeplink, service, tribe
 * and domain from the constructor with the country and app version taken from ClientInfo.
 */
package app.analytics.daas

import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo
import daas.bridge.ClientInfo

class DeeplinkEvent(
    private val deeplinkID: String,
    private val serviceID: String,
    private val tribe: String,
    private val domain: String,
    private val config: ClientInfo
) : ParticularsInfo {

    override fun getTitle(): String {
        return "DAAS_deeplink"
    }

    override fun getItems(): List<AnalyticsProvider> {
        return supportedPlatforms
    }

    /**
     * The return type is Map<String, Any>, so no value can be null; the SDK version is a fixed
     * literal, not read from config.
     */
    override fun getAttributes(): Map<String, Any> {
        return mapOf(
            "deeplink_event_deeplinkId" to deeplinkID,
            "deeplink_event_serviceId" to serviceID,
            "deeplink_event_country" to config.country.name,
            "deeplink_event_tribe" to tribe,
            "deeplink_event_domain" to domain,
            "deeplink_event_appversion" to config.appVersion,
            "deeplink_event_sdkversion" to "1.3.7"
        )
    }

    companion object {
        /**
         * Kept in the companion so every instance returns the same one-element list.
         */
        val supportedPlatforms = listOf(AnalyticsProvider.FIREBASE)
    }
}
