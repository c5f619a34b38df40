/*
 * Describes the launch payload for the applyPelvetia micro-frontend, which Gson serializes under
 * the keys in its annotations. It carries environment, device, customer and preference data, plus
 * accounts, the Adobe id and Metadata. Defaults set mfeName to "applyPelvetia", landingPage to
 * "home", entryPoint to "dashboard_more", channel to "MB" and region to "SG"; callers must supply
 * every other value. The feature flags are Strings, not Booleans, so they serialize as JSON
 * strings. As a NavigationTarget it exposes landingPage and entryPoint; the other fields are
 * private.
 */
package apply.pelvetia

import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * Payload for the pelvetia micro-frontend, written with Gson under the serialized names. If Gson
 * builds it from JSON instead, Kotlin defaults are skipped, so missing keys leave even non-null
 * fields null.
 */
data class PelveTiaDataModel(
    @SerializedName("environmentConfig") private val environmentConfig: EnvironmentConfig,
    @SerializedName("mfeName") private var mfeName: String = "applyPelvetia",
    @SerializedName("landingPage") override val landingPage: String = "home",
    @SerializedName("entryPoint") override val entryPoint: String = "dashboard_more",
    @SerializedName("channel") private val channel: String = "MB",
    @SerializedName("region") private val region: String = "SG",
    @SerializedName("adobeId") private val adobeId: String?,
    @SerializedName("accounts") private val accounts: Accounts?,
    @SerializedName("metadata") private val metadata: Metadata?,
    @SerializedName("deviceInfo") private val deviceInfo: DeviceInfo,
    @SerializedName("customerInfo") private val customerInfo: CustomerInfo,
    @SerializedName("customerPreferences") private val customerPreferences: CustomerPreferences,
    @SerializedName("isApplyCLDopEnabled") private val isApplyCLDopEnabled: String,
    @SerializedName("isApplyCLDopP2Enabled") private val isApplyCLDopP2Enabled: String,
    @SerializedName("isApplyCLDopP3Enabled") private val isApplyCLDopP3Enabled: String,
    @SerializedName("isApplyPLDopP2Enabled") private val isApplyPLDopP2Enabled: String,
    @SerializedName("isApplyPLDopP3Enabled") private val isApplyPLDopP3Enabled: String,
    @SerializedName("isPLRepricingWithCDMEnabled") private val isPLRepricingWithCDMEnabled: String
) : NavigationTarget {
    /**
     * This is the only public read of a private field; mfeName is a var, yet nothing here
     * reassigns it.
     */
    fun getMfeName(): String = mfeName
}
