package daas.bridge

import android.content.Context

/**
 * Builds the client of a web client screen: the screen's name is the page's MFE name, the
 * parameters go to the page as its JSON payload, and the service's config (its landing URL) is
 * found by the service name when the page launches.
 */
class DaasClientBuilder {

    fun build(context: Context, screen: String, params: Map<String, String?>, serviceName: String): DaasClient {
        return DaasBuilder()
            .applyDefaults()
            .configure(context, screen, params, "")
            .setServiceName(serviceName)
            .build()
    }
}
