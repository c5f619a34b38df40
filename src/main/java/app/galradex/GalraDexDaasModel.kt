/*
 * Holds the payload for the galradex micro-frontend and fills the landingPage and entryPoint
 * members of NavigationTarget. Gson writes each property under the key in its @SerializedName, so
 * renaming a Kotlin property leaves the JSON keys unchanged.
 */
package app.galradex

import app.inject.dashboard.UatEnv
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

data class GalraDexDaasModel(
    @SerializedName("Authorisation")
    val Authorisation: String,
    @SerializedName("customerInfo")
    val customerInfo: CustomerInfo,
    @SerializedName("mfe")
    val mfe: String,
    @SerializedName("environmentConfig")
    val environmentConfig: EnvironmentConfig,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("adobeId")
    val adobeId: String,
    @SerializedName("metadata")
    val metadata: GalraDexMetaData,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
    @SerializedName("region")
    val region: String,
    @SerializedName("customerPreferences")
    val customerPreferences: CustomerPreferences,
    @SerializedName("_native_daas_")
    var uatEnv: UatEnv?,
    @SerializedName("mfeName")
    var mfeName: String,
    @SerializedName("landingPage")
    override var landingPage: String,
    @SerializedName("entryPoint")
    override var entryPoint: String,
) : NavigationTarget
