package app.accountopening

import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

// Model for React app

data class AddOnCasaDaasModels(

    @SerializedName("environmentConfig")
    private val environmentConfig: EnvironmentConfig,
    @SerializedName("mfeName")
    var mfeName: String = "AccountOpening",
    @SerializedName("landingPage")
    override var landingPage: String = "/account-opening/",
    @SerializedName("entryPoint")
    override var entryPoint: String = "dashboard_more",
    @SerializedName("channel")
    private val channel: String = "MB",
    @SerializedName("region")
    private val region: String = "SG",
    @SerializedName("adobeId")
    private val adobeId: String?,
    @SerializedName("accounts")
    private val accounts: Accounts?,
    @SerializedName("referenceAccounts")
    private val referenceAccounts: ReferenceAccounts?,
    @SerializedName("metadata")
    private val metadata: Metadata?,
    @SerializedName("deviceInfo")
    private val deviceInfo: DeviceInfo,
    @SerializedName("customerInfo")
    private val customerInfo: CustomerInfo,
    @SerializedName("customerPreferences")
    private val customerPreferences: CustomerPreferences,

    ) : NavigationTarget
