package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Device details sent to DAAS pages inside NativeData, in constructor order.
 */
data class DeviceInfo(
    @SerializedName("deviceModel") var deviceModel: String?,
    @SerializedName("userId") var userId: String?,
    @SerializedName("deviceToken") var deviceToken: String?,
    @SerializedName("osName") var osName: String?,
    @SerializedName("appVersion") var appVersion: String?,
    @SerializedName("deviceCategory") var deviceCategory: String? = "mobile",
    @SerializedName("deviceMake") var deviceMake: String?,
    @SerializedName("batteryLevel") var batteryLevel: Float?,
    @SerializedName("freeStorage") var freeStorage: Float?
)
