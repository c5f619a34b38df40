/*
 * Defines the JSON payload given to the upgrade web app, with SerializedName keys fixing the wire
 * names, including the capitalised Authorisation key. Defaults supply mfeName, channel MB, region
 * SG, isWebview true and mfe. landingPage and entryPoint override NavigationTarget members.
 */
package tpc.upgrade

import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

data class TpcModel(
    @SerializedName("environmentConfig")
    private val environmentConfig: EnvironmentConfig,

    @SerializedName("mfeName")
    var mfeName: String = "tpc-upgrade",

    @SerializedName("landingPage")
    override var landingPage: String = "tpc-upgrade",

    @SerializedName("entryPoint")
    override var entryPoint: String = "tpc-upgrade",

    @SerializedName("channel")
    private val channel: String = "MB",

    @SerializedName("region")
    private val region: String = "SG",

    @SerializedName("adobeId")
    private val adobeId: String?,

    @SerializedName("metadata")
    private val metadata: Metadata?,

    @SerializedName("deviceInfo")
    private val deviceInfo: DeviceInfo,

    @SerializedName("customerInfo")
    private val customerInfo: CustomerInfo,

    @SerializedName("customerPreferences")
    private val customerPreferences: CustomerPreferences,

    // 🔥 Login state passed to MFE
    @SerializedName("userLoggedIn")
    private var userLoggedIn: Boolean,

    @SerializedName("isWebview")
    private val isWebView: Boolean = true,

    @SerializedName("mfe")
    private val mfe: String = "tpc-upgrade",
    @SerializedName("Authorisation")
    private val authorisation: String?,

) : NavigationTarget
