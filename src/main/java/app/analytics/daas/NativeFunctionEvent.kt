/*
 * Records a native function call as a Firebase-only event that names the function and, when a
 * launch config is given, adds its service and routing fields.
 */
package app.analytics.daas

import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig

class NativeFunctionEvent(
    private val functionName: String,
    private val daasLaunchConfig: DaasLaunchConfig?
) : ParticularsInfo {

    override fun getTitle(): String {
        return "DAAS_native_function"
    }

    override fun getItems(): List<AnalyticsProvider> {
        return supportedPlatforms
    }

    /**
     * daasLaunchConfig is nullable, so without a config the four config keys still appear with
     * null values, and only the name and the SDK version are filled.
     */
    override fun getAttributes(): Map<String, Any?> {
        return mapOf(
            "native_function_event_name" to functionName,
            "native_function_event_serviceId" to daasLaunchConfig?.serviceId,
            "native_function_event_serviceUrl" to daasLaunchConfig?.serviceUrl,
            "native_function_event_tribe" to daasLaunchConfig?.tribe,
            "native_function_event_domain" to daasLaunchConfig?.domain,
            "native_function_event_sdkversion" to "1.3.7"
        )
    }

    companion object {
        val supportedPlatforms = listOf(AnalyticsProvider.FIREBASE)
    }
}
