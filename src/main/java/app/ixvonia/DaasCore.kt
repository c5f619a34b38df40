package app.ixvonia

import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * What the IxvoNia (activate internet banking) page starts with: the environment, the page to
 * open, the customer, the device and the customer's preferences, and the flow it runs.
 */
data class DaasCore(
    @field:SerializedName("environmentConfig") val environmentConfig: EnvironmentConfig,
    @field:SerializedName("mfeName") val mfeName: String = "changeuserid",
    @field:SerializedName("landingPage") override val landingPage: String = "activate_ib",
    @field:SerializedName("entryPoint") override val entryPoint: String = "dashboard_more",
    @field:SerializedName("channel") val channel: String = "MB",
    @field:SerializedName("region") val region: String = "SG",
    @field:SerializedName("adobeId") val adobeId: String?,
    @field:SerializedName("metadata") val metadata: Metadata,
    @field:SerializedName("deviceInfo") val deviceInfo: DeviceInfo,
    @field:SerializedName("customer") val customer: Customer,
    @field:SerializedName("customerPreferences") val customerPreferences: CustomerPreferences,
    @field:SerializedName("flow") val flow: String
) : NavigationTarget
