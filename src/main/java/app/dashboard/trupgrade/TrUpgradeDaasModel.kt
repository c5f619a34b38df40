/*
 * Payload handed to the treasures-upgrading web screen, serialized by Gson under the
 * SerializedName keys. Fixed defaults cover the screen name, landing page, entry point, channel,
 * region and webview flag. The caller supplies the environment, device, customer, preference,
 * adobe id and metadata values. equals, hashCode and toString are written by hand, and each covers
 * all twelve properties in the same order.
 */
package app.dashboard.trupgrade

import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

internal class TrUpgradeDaasModel(

    @SerializedName("environmentConfig")
    val environmentConfig: EnvironmentConfig,
    @Suppress("unused") @SerializedName("mfeName")
    var mfeName: String = "Treasures Upgrading",
    @Suppress("unused") @SerializedName("landingPage")
    override var landingPage: String = "treasures-upgrading",
    @Suppress("unused") @SerializedName("entryPoint")
    override var entryPoint: String = "treasures-upgrading",
    @Suppress("unused") @SerializedName("channel")
    val channel: String = "MB",
    @Suppress("unused") @SerializedName("region")
    val region: String = "SG",

    @Suppress("unused") @SerializedName("adobeId")
    val adobeId: String?,
    @Suppress("unused") @SerializedName("metadata")
    val metadata: Metadata?,
    @Suppress("unused") @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
    @Suppress("unused") @SerializedName("customerInfo")
    val customerInfo: CustomerInfo,
    @Suppress("unused") @SerializedName("customerPreferences")
    val customerPreferences: CustomerPreferences,
    @Suppress("unused") @SerializedName("isWebview")
    val isWebView: Boolean = true
) : NavigationTarget {

    override fun toString(): String {
        return "TRUpgradeDaasModels(environmentConfig=$environmentConfig, mfeName=$mfeName, landingPage=$landingPage, entryPoint=$entryPoint, channel=$channel, region=$region, adobeId=$adobeId, metadata=$metadata, deviceInfo=$deviceInfo, customerInfo=$customerInfo, customerPreferences=$customerPreferences, isWebView=$isWebView)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only TrUpgradeDaasModel instances and equality
        // stays symmetric.
        if (other !is TrUpgradeDaasModel) return false

        if (environmentConfig != other.environmentConfig) return false
        if (mfeName != other.mfeName) return false
        if (landingPage != other.landingPage) return false
        if (entryPoint != other.entryPoint) return false
        if (channel != other.channel) return false
        if (region != other.region) return false
        if (adobeId != other.adobeId) return false
        if (metadata != other.metadata) return false
        if (deviceInfo != other.deviceInfo) return false
        if (customerInfo != other.customerInfo) return false
        if (customerPreferences != other.customerPreferences) return false
        if (isWebView != other.isWebView) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash; nullable adobeId and metadata
     * add 0 when null, and isWebView adds 1 or 0. For example, a running value of 2 with isWebView
     * true ends as 31*2+1 = 63. Int overflow wraps silently, which is harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = environmentConfig.hashCode()
        result = 31 * result + mfeName.hashCode()
        result = 31 * result + landingPage.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + (adobeId?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + deviceInfo.hashCode()
        result = 31 * result + customerInfo.hashCode()
        result = 31 * result + customerPreferences.hashCode()
        result = 31 * result + (if (isWebView) 1 else 0)
        return result
    }
}
