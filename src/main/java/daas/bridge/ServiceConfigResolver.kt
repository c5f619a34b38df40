package daas.bridge

import android.content.Context
import com.lorsatix.daas.exception.DaasException
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import daas.R
import daas.error.DaasErrorCode
import org.json.JSONException
import org.json.JSONObject

/**
 * Resolves service configuration from the DaaS config JSON.
 */
class ServiceConfigResolver {

    /**
     * Retrieves the stored config JSON from DaasCore.
     *
     * @throws DaasException with CONFIG_JSON_NOT_INITIALIZED if no config is loaded
     */
    @Throws(DaasException::class)
    fun getConfigJson(context: Context): JSONObject {
        DaasCore.getInstance().configJson?.let { return it }

        throw DaasException(
            DaasErrorCode.CONFIG_JSON_NOT_INITIALIZED,
            context.getString(R.string.daas_exp_config_not_init)
        )
    }

    /**
     * Populates a DaasLaunchConfig with service details from the config JSON entry.
     * Shared logic used by both deeplink and serviceId resolution.
     */
    @Throws(DaasException::class, JSONException::class)
    fun populateLaunchConfig(
        config: DaasLaunchConfig,
        serviceJson: JSONObject,
        context: Context
    ): Boolean {
        config.serviceId = serviceJson.optString("serviceId")
        config.renderingString = serviceJson.optString("renderingString")
        config.tribe = serviceJson.optString("tribe")
        config.domain = serviceJson.optString("domain")

        if (config.serviceUrl.isEmpty()) {
            val serviceUrls = serviceJson.getJSONObject("serviceURLs")
            val env = DaasCore.getInstance().clientInfo.environment.env.lowercase()
            config.serviceUrl = serviceUrls.getString(env) + serviceJson.getString("urlAppend")
        }

        if (config.tribe.isEmpty()) {
            throw DaasException(
                DaasErrorCode.NO_TRIBE_FOUND,
                context.getString(R.string.daas_exp_no_tribe_found)
            )
        }
        if (config.domain.isEmpty()) {
            throw DaasException(
                DaasErrorCode.NO_DOMAIN_FOUND,
                context.getString(R.string.daas_exp_no_domain_found)
            )
        }

        return true
    }

    /**
     * Resolves service config by deeplink ID.
     * Searches all services' deeplinkIds arrays for a match.
     *
     * @throws DaasException if no matching deeplink is found
     */
    @Throws(DaasException::class, JSONException::class)
    fun resolveByDeeplink(context: Context, config: DaasLaunchConfig): Boolean {
        val allServices = getConfigJson(context).optJSONArray("services")
            ?: throw DaasException(
                DaasErrorCode.NO_SERVICES_FOUND,
                context.getString(R.string.daas_exp_services_not_found)
            )

        for (i in 0 until allServices.length()) {
            val serviceJson = allServices.get(i) as JSONObject
            val serviceId = serviceJson.optString("serviceId")

            if (serviceId.isNotEmpty() && serviceId.isNotEmpty()) {
                val deeplinkIds = serviceJson.optJSONArray("deeplinkIds")
                if (deeplinkIds != null) {
                    for (j in 0 until deeplinkIds.length()) {
                        if (deeplinkIds.getString(j) == config.deeplinkId) {
                            return populateLaunchConfig(config, serviceJson, context)
                        }
                    }
                }
            } else {
                throw DaasException(
                    DaasErrorCode.SERVICE_ID_NOT_FOUND,
                    context.getString(R.string.daas_exp_service_id_not_found, serviceId)
                )
            }
        }

        throw DaasException(
            DaasErrorCode.NO_DEEPLINK,
            context.getString(R.string.daas_exp_deeplink_not_found)
        )
    }

    /**
     * Resolves service config by service ID.
     * Finds the matching service in the config JSON by its serviceId.
     *
     * @throws DaasException if no matching service is found
     */
    @Throws(DaasException::class, JSONException::class)
    fun resolveByServiceId(context: Context, config: DaasLaunchConfig): Boolean {
        val serviceId = config.serviceId
        val allServices = getConfigJson(context).optJSONArray("services")
            ?: throw DaasException(
                DaasErrorCode.CONFIG_JSON_NOT_INITIALIZED,
                context.getString(R.string.daas_exp_config_not_init)
            )

        for (i in 0 until allServices.length()) {
            val serviceJson = allServices.get(i) as JSONObject
            val currentServiceId = serviceJson.optString("serviceId")

            if (currentServiceId.isNotEmpty() && currentServiceId == serviceId) {
                return populateLaunchConfig(config, serviceJson, context)
            }
        }

        throw DaasException(
            DaasErrorCode.SERVICE_ID_NOT_FOUND,
            context.getString(R.string.daas_exp_service_id_not_found, serviceId)
        )
    }
}
