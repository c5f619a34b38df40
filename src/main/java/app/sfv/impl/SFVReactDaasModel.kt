/*
 * Gson payload for the security-galnelia front end. The authorisation token defaults to the token
 * from TokenStore, read each time an instance is built without one. The customer, device, customer
 * info, environment and preference objects have no defaults and must be passed in. Metadata may be
 * null, and uatEnv defaults to null.
 */
package app.sfv.impl

import app.inject.dashboard.UatEnv
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import common.TokenStore
import com.google.gson.annotations.SerializedName

data class SFVReactDaasModel(
    @SerializedName("mfeName")
    var mfeName: String = "security-galnelia",
    @SerializedName("mfe")
    private val mfe: String = "security-galnelia",
    @SerializedName("customer")
    private val customer: Customer,
    @SerializedName("Authorisation")
    private val authorisation: String = TokenStore.getInstance().iamToken,
    @SerializedName("landingPage")
    override var landingPage: String = "facial_verification",
    @SerializedName("entryPoint")
    override var entryPoint: String = "digisg/security-galnelia",
    @SerializedName("deviceInfo")
    private val deviceInfo: DeviceInfo,
    @SerializedName("customerInfo")
    private val customerInfo: CustomerInfo,
    @SerializedName("environmentConfig")
    private val environmentConfig: EnvironmentConfig,
    @SerializedName("customerPreferences")
    private val customerPreferences: CustomerPreferences,
    @SerializedName("metadata")
    private val metadata: MetaData?,
    @SerializedName("_native_daas_")
    private val uatEnv: UatEnv? = null
) : NavigationTarget
