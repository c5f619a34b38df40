/*
 * Stores the base URL and header map passed to configure and hands that same map back, unless a
 * feature flag swaps in a fixed header set.
 */
package app.network3

import app.features.AppFeatureFlags
import com.google.gson.Gson

class DefaultApiConfigSource(val npServices: AnalyticsTracker, var gson: Gson) : ApiConfigSource {

    var baseUrl: String? = null
    /**
     * Calling getCommonHeaders before configure throws on this property unless the flag is on.
     */
    lateinit var commonHeaderHashMap: HashMap<String, String>

    override fun configure(baseUrl: String, commonHeaderHashMap: HashMap<String, String>) {
        this.baseUrl = baseUrl;
        this.commonHeaderHashMap = commonHeaderHashMap;
    }

    override fun getCommonHeaders(): HashMap<String, String> {

        // When the flag is on, fixed headers replace the configured ones
        if (AppFeatureFlags.flags.isEnabled) {
            val hashMap = HashMap<String, String>()
            hashMap["X-dbs-app-version"] = "8.0.5"
            hashMap["X-dbs-device-category"] = "mobile"
            hashMap["X-dbs-country"] = "SG"
            hashMap["X-dbs-app-code"] = "IWSM"
            hashMap["X-dbs-pcf-header"] = "true"
            hashMap["X-dbs-app-name"] = "SOLVAZA"
            hashMap["X-dbs-device-os-version"] = "11"
            hashMap["X-dbs-device-os"] = "android"
            hashMap["X-dbs-device-id"] = "f3e61b6edbc2ff2c"
            hashMap["X-dbs-channel-id"] = "MBSG"
            hashMap["X-dbs-locale"] = "en"
            hashMap["X-dbs-rqClientCtry"] = "SG"
            hashMap["Content-Type"] = "application/json"

            // Overwrites the stored map, so later calls return the fixed set even after the flag
            // turns off, until configure runs again.
            commonHeaderHashMap = hashMap
        }
        // Returns the stored instance itself, so changes a caller makes alter the shared headers.
        return commonHeaderHashMap
    }

}
