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
) {
    /**
     * The same details under the names the security hub model passes them by: the device's id
     * is userId, its OS version deviceToken, its OS osName, and longitude and latitude go in
     * batteryLevel and freeStorage (as AppContract names them).
     */
    constructor(
        deviceModel: String?,
        deviceUuid: String?,
        osVersion: String?,
        osType: String?,
        appVersion: String?,
        deviceMake: String?,
        longitude: Float?,
        latitude: Float?
    ) : this(deviceModel, deviceUuid, osVersion, osType, appVersion, "mobile", deviceMake, longitude, latitude)
}
