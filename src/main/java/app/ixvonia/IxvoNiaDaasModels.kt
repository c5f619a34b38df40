/*
 * Gson-serialized launch parameters for the "recover" web app. They combine environment, device,
 * customer and preference objects with default routing values: landing page "activate_ib", entry
 * point "dashboard_more", channel "MB" and region "SG".
 */
package app.ixvonia

import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * landingPage and entryPoint implement NavigationTarget and stay mutable. adobeId is nullable but
 * has no default, so it must always be passed.
 */
data class IxvoNiaDaasModels(
    @field:SerializedName("environmentConfig") private val environmentConfig: EnvironmentConfig,
    @field:SerializedName("mfeName") var mfeName: String = "recover",
    @field:SerializedName("landingPage")override var landingPage: String = "activate_ib",
    @field:SerializedName("entryPoint")override var entryPoint: String = "dashboard_more",
    @field:SerializedName("channel") private val channel: String = "MB",
    @field:SerializedName("region") private val region: String = ("SG"),
    @field:SerializedName("adobeId") private val adobeId: String?,
    @SerializedName("metadata") private val metadata: Any? = Any(),
    @field:SerializedName("deviceInfo") private val deviceInfo: DeviceInfo,
    @field:SerializedName("customer") private val customer: Customer,
    @field:SerializedName("customerPreferences") private val customerPreferences: CustomerPreferences,
    @field:SerializedName("mfe") private var mfe: String
) : NavigationTarget
