/*
 * Holds the JSON payload sent to the asset-transfer page, with each @SerializedName fixing the key
 * Gson writes. Some keys differ from the property names, for example isWebView is written as
 * "isWebview" and authorisation as "Authorisation". Defaults cover mfeName, landingPage,
 * entryPoint, channel, region and isWebView. landingPage and entryPoint override NavigationTarget
 * and stay mutable.
 */
package cdp.assettransfer

import com.google.gson.annotations.SerializedName
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget

data class CDPDaasModels(
    @SerializedName(value = "environmentConfig")
    private val environmentConfig: EnvironmentConfig,
    @SerializedName(value = "mfeName")
    var mfeName: String = "CDPAssetTransfer",
    @SerializedName(value = "landingPage")
    override var    landingPage: String = "CdpAssetTransfer",
    @SerializedName(value = "entryPoint")
    override var entryPoint: String = "MB_POST_LOGIN_MORE",
    @SerializedName(value = "channel")
    private val channel: String = "MB",
    @SerializedName(value = "region")
    private val region: String = "SG",
    @SerializedName(value = "adobeId")
    private val adobeId: String?,
    @SerializedName(value = "deviceInfo")
    private val deviceInfo: DeviceInfo,
    @SerializedName(value = "customerInfo")
    private val customerInfo: CustomerInfo,
    @SerializedName(value = "customerPreferences")
    private val customerPreferences: CustomerPreferences,
    @SerializedName(value = "isWebview")
    private val isWebView: Boolean = true,
    @SerializedName(value = "mfe")
    private val mfe: String?,
    @SerializedName(value = "Authorisation")
    private val authorisation: String?,
    @SerializedName(value = "metadata")
    private val metadata: Metadata?
): NavigationTarget {
}
