/*
 * Bundles a server value with device and customer info; the device property maps to the JSON key
 * deviceInfo.
 */
package app.inject.dashboard

import com.google.gson.annotations.SerializedName

data class NativeData(
    @SerializedName("server") var server: String,
    @SerializedName("deviceInfo") var device: DeviceInfo,
    @SerializedName("customerInfo") var customerInfo: CustomerDaasInfo
)
