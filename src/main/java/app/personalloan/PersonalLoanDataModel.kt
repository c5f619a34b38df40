/*
 * Describes the launch payload the personal-loan web app receives: environment settings, device
 * and customer details, deposit accounts, metadata and several feature switches, each written
 * under its @SerializedName key. Defaults supply the name, landing page, entry point, channel and
 * region when a caller leaves them out. It serves as a NavigationTarget through the overridden
 * landingPage and entryPoint. Equality and hashing are by value over all fifteen constructor
 * fields.
 */
package app.personalloan

import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * The switch fields are strings rather than booleans; the handler fills them from toString() of
 * flag lookups, so values look like "true" or "false", and the repricing flag arrives uppercased.
 */
class PersonalLoanDataModel(
        @SerializedName("environmentConfig")
        private val environmentConfig: EnvironmentConfig,
        @SerializedName("mfeName")
        var mfeName: String = "PersonalLoan",
        @SerializedName("landingPage")
        override var landingPage: String = "home",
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
        @SerializedName("metadata")
        private val metadata: MetaData?,
        @SerializedName("deviceInfo")
        private val deviceInfo: DeviceInfo,
        @SerializedName("customerInfo")
        private val customerInfo: CustomerInfo,
        @SerializedName("customerPreferences")
        private val customerPreferences: CustomerPreferences,
        @SerializedName("isApplyPLDopP2Enabled")
        private val isApplyPLDopP2Enabled: String?,
        @SerializedName("isApplyPLDopP3Enabled")
        private val isApplyPLDopP3Enabled: String?,
        @SerializedName("isPLRepricingWithCDMEnabled")
        private val isPLRepricingWithCDMEnabled: String
): NavigationTarget
{
    // Checks the same fields in the same order as hashCode; when a field is added, update equals,
    // hashCode and toString together so equal models always hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalLoanDataModel) return false

        if (environmentConfig != other.environmentConfig) return false
        if (mfeName != other.mfeName) return false
        if (landingPage != other.landingPage) return false
        if (entryPoint != other.entryPoint) return false
        if (channel != other.channel) return false
        if (region != other.region) return false
        if (adobeId != other.adobeId) return false
        if (accounts != other.accounts) return false
        if (metadata != other.metadata) return false
        if (deviceInfo != other.deviceInfo) return false
        if (customerInfo != other.customerInfo) return false
        if (customerPreferences != other.customerPreferences) return false
        if (isApplyPLDopP2Enabled != other.isApplyPLDopP2Enabled) return false
        if (isApplyPLDopP3Enabled != other.isApplyPLDopP3Enabled) return false
        if (isPLRepricingWithCDMEnabled != other.isPLRepricingWithCDMEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31 * previous + field hash, with 0 for a null nullable field; e.g. if
        // the first two fields hash to 1 and 2, the result so far is 31 * 1 + 2 = 33.
        var result = environmentConfig.hashCode()
        result = 31 * result + mfeName.hashCode()
        result = 31 * result + landingPage.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + region.hashCode()
        // adobeId, accounts, metadata and the two Dop flags are nullable and contribute 0 when
        // null.
        result = 31 * result + (adobeId?.hashCode() ?: 0)
        result = 31 * result + (accounts?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + deviceInfo.hashCode()
        result = 31 * result + customerInfo.hashCode()
        result = 31 * result + customerPreferences.hashCode()
        result = 31 * result + (isApplyPLDopP2Enabled?.hashCode() ?: 0)
        result = 31 * result + (isApplyPLDopP3Enabled?.hashCode() ?: 0)
        result = 31 * result + isPLRepricingWithCDMEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        // Includes every field, so device and customer details appear wherever this text is
        // logged.
        return "PersonalLoanDataModel(environmentConfig=$environmentConfig, mfeName=$mfeName, landingPage=$landingPage, entryPoint=$entryPoint, channel=$channel, region=$region, adobeId=$adobeId, accounts=$accounts, metadata=$metadata, deviceInfo=$deviceInfo, customerInfo=$customerInfo, customerPreferences=$customerPreferences, isApplyPLDopP2Enabled=$isApplyPLDopP2Enabled, isApplyPLDopP3Enabled=$isApplyPLDopP3Enabled, isPLRepricingWithCDMEnabled=$isPLRepricingWithCDMEnabled)"
    }
}
