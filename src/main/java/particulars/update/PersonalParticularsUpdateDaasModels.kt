/*
 * Model that Gson serialises and hands to the update-particulars page. Each property's JSON key
 * comes from its SerializedName, not its Kotlin name, so platformData is written as platform and
 * customerId as customerID.
 */
package particulars.update

import com.google.gson.annotations.SerializedName
import app.inject.dashboard.UatEnv
import app.model3.ContactModes
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget

/**
 * mfeName, landingPage and entryPoint have defaults, and landingPage and entryPoint also implement
 * NavigationTarget. The two token fields differ only in key spelling, Authorization and
 * Authorisation, and the nullable uatEnv is keyed _native_daas_.
 */
data class PersonalParticularsUpdateDaasModels (

    @SerializedName("environmentConfig") private val environmentConfig: EnvironmentConfig,
    @SerializedName("mfeName") val mfeName: String = "PersonalParticularsUpdate",
    @SerializedName("landingPage") override val landingPage: String = "home",
    @SerializedName("entryPoint") override val entryPoint: String = "dashboard_more",
    @SerializedName("Authorization") private val authroization: String?,
    @SerializedName("customerPreferences") private val customerPreferences: CustomerPreferences,
    @SerializedName("customerInfo") private val customerInfo: CustomerInfo,
    @SerializedName("platform") private val platformData: DeviceInfo,
    @SerializedName("appScheme") private val appScheme: String,
    @SerializedName("feature") private val feature: String,
    @SerializedName("contactModes") private val contactModes: ContactModes,
    @SerializedName("customerID") private val customerId: String,
    @SerializedName("isCoolingPeriodEnabledForPPU") private val isCoolingPeriodEnabledForPPU: Boolean,
    @SerializedName("ppuCoolingPeriodValue") private val ppuCoolingPeriodValue: String?,
    @SerializedName("mfe") private val mfe: String,
    @SerializedName("Authorisation") private val authroisation: String?,
    @SerializedName("_native_daas_") private var uatEnv: UatEnv? = null
) : NavigationTarget {

}
