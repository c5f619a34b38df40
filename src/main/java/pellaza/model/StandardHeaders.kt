/*
 * Header context for Gson; when built without them, region is "SG", channel is "MB" and
 * customerPreferences comes from ApiUrls.getDefaultCustomerPreferences().
 */
package pellaza.model

import app.model3.CustomerPreferences
import app.model3.EnvironmentConfig
import app.webbridge.ApiUrls
import com.google.gson.annotations.SerializedName

/**
 * clientSegment has no default, so every caller must pass it, even as null.
 */
data class StandardHeaders(
    @SerializedName("standardHeaders")
    val standardHeaders: Any?,
    @SerializedName("environmentConfig")
    val environmentConfig: EnvironmentConfig,
    @SerializedName("customerPreferences")
    val customerPreferences: CustomerPreferences = ApiUrls.getDefaultCustomerPreferences(),
    @SerializedName("region")
    val region: String = "SG",
    @SerializedName("channel")
    val channel: String = "MB",
    @SerializedName("clientSegment")
    val clientSegment: String?
)
