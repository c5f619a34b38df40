/*
 * Builds a Firebase-only analytics event from a DaasLaunchConfig, copying its service URL, service
 * ID, tribe and domain into the attributes.
 */
package app.analytics.daas

import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig

class FragmentEvent(
    private val daasLaunchConfig: DaasLaunchConfig
) : ParticularsInfo {

    override fun getTitle(): String {
        return "DAAS_fragment"
    }

    override fun getItems(): List<AnalyticsProvider> {
        return supportedPlatforms
    }

    /**
     * Typed Any? so null launch-config fields are kept as null entries under their keys rather
     * than dropped from the map.
     */
    override fun getAttributes(): Map<String, Any?> {
        return mapOf(
            "fragment_event_serviceUrl" to daasLaunchConfig.serviceUrl,
            "fragment_event_serviceId" to daasLaunchConfig.serviceId,
            "fragment_event_tribe" to daasLaunchConfig.tribe,
            "fragment_event_domain" to daasLaunchConfig.domain,
            "fragment_event_sdkversion" to "1.3.7"
        )
    }

    companion object {
        val supportedPlatforms = listOf(AnalyticsProvider.FIREBASE)
    }
}
