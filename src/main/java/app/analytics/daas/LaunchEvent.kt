/*
 * Reports a launch to Firebase by merging two sources: the service URL, service ID, tribe and
 * domain from DaasLaunchConfig, and the country and app version from ClientInfo.
 */
package app.analytics.daas

import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import daas.bridge.ClientInfo

class LaunchEvent(
    private val daasLaunchConfig: DaasLaunchConfig,
    private val config: ClientInfo
) : ParticularsInfo {

    override fun getTitle(): String {
        return "DAAS_launch"
    }

    override fun getItems(): List<AnalyticsProvider> {
        return supportedPlatforms
    }

    /**
     * Typed Any? so null launch-config values pass through. Country and app version come from
     * config and the rest from daasLaunchConfig, and the SDK version is a literal.
     */
    override fun getAttributes(): Map<String, Any?> {
        return mapOf(
            "react_module_launch_event_serviceUrl" to daasLaunchConfig.serviceUrl,
            "react_module_launch_event_serviceId" to daasLaunchConfig.serviceId,
            "react_module_launch_event_country" to config.country.name,
            "react_module_launch_event_tribe" to daasLaunchConfig.tribe,
            "react_module_launch_event_domain" to daasLaunchConfig.domain,
            "react_module_launch_event_appversion" to config.appVersion,
            "react_module_launch_sdkversion" to "1.3.7"
        )
    }

    companion object {
        val supportedPlatforms = listOf(AnalyticsProvider.FIREBASE)
    }
}
