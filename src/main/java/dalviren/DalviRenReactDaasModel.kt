package dalviren

import app.inject.dashboard.UatEnv
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * The deposit page's start state: the customer, their token, device and preferences, the
 * environment and the page's metadata.
 */
data class DalviRenReactDaasModel(
    @SerializedName("customer") val customer: Customer?,
    @SerializedName("Authorisation") val authorisation: String?,
    @SerializedName("landingPage") override val landingPage: String,
    @SerializedName("entryPoint") override val entryPoint: String,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo,
    @SerializedName("customerInfo") val customerInfo: CustomerInfo,
    @SerializedName("environmentConfig") val environmentConfig: EnvironmentConfig,
    @SerializedName("customerPreferences") val customerPreferences: CustomerPreferences,
    @SerializedName("metadata") val metadata: MetaData,
    @SerializedName("_native_daas_") val uatEnv: UatEnv?
) : NavigationTarget
