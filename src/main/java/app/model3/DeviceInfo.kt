/*
 * Describes the client device and its location as strings for serialization, and most fields are
 * var so callers can fill them in after construction.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * osType, deviceCategory and clientIpAddress default to Android, mobile and empty, and every other
 * field must be passed, even if null.
 */
data class DeviceInfo(
    @SerializedName("appVersion") var appVersion: String?,
    @SerializedName("deviceUuid") var deviceUuid: String?,
    @SerializedName("osType") var osType: String = "Android",
    @SerializedName("osVersion") var osVersion: String?,
    @SerializedName("deviceCategory") var deviceCategory: String = "mobile",
    @SerializedName("deviceMake") val deviceMake: String?,
    @SerializedName("deviceModel") val deviceModel: String?,
    @SerializedName("clientIpAddress") var clientIpAddress: String = "",
    @SerializedName("latitude") var latitude: String?,
    @SerializedName("longitude") var longitude: String?
)
