/*
 * Holds the launch payload for the card-detail web micro-frontend: routing values (mfeName,
 * landingPage, entryPoint), request headers, environment, customer data and feature flags. Each
 * property carries a @SerializedName, so Gson writes it under that key. CardDetailDaasLauncher
 * passes a model to JsonUtils.toJson before it configures the web container. The class implements
 * NavigationTarget through landingPage and entryPoint. It writes its own value equality, hashing
 * and toString over all thirteen properties, so two models built from equal inputs compare and
 * hash equal.
 */
package app.carddetail.daas

import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults apply only when a Kotlin caller leaves the argument out. The nullable
 * properties standardHeaders, authorization and sysGenId have no default and must be passed
 * explicitly, even as null. The JSON key metadata carries the CardDetailProps.
 */
class CardDetailDaasDataModel(
    @SerializedName("mfeName") val mfeName: String = "CardsMBRetrofit",
    @SerializedName("landingPage") override val landingPage: String = "home",
    @SerializedName("entryPoint") override val entryPoint: String = "dashboard_home",
    @SerializedName("standardHeaders") private val standardHeaders: Any?,
    @SerializedName("region") private val region: String = "SG",
    @SerializedName("environmentConfig") private val environmentConfig: EnvironmentConfig,
    @SerializedName("Authorization") private val authorization: String?,
    @SerializedName("channel") private val channel: String = "MB",
    @SerializedName("X-dbs-cust-sysgen-id") private val sysGenId: String?,
    @SerializedName("metadata") private val cardDetailProps: CardDetailProps,
    @SerializedName("customerPreferences") private val customerPreferences: CustomerPref,
    @SerializedName("customerProfile") private val customerProfile: CustomerProfileData,
    @SerializedName("featureFlags") private val featureFlagResponse: CreditCardFeatures
) : NavigationTarget {
    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Nested
     * objects such as CardDetailProps and EnvironmentConfig are compared through their own equals,
     * so they need value equality for two models to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is CardDetailDaasDataModel)) {
            return false
        }
        if (this.mfeName != other.mfeName) {
            return false
        }
        if (this.landingPage != other.landingPage) {
            return false
        }
        if (this.entryPoint != other.entryPoint) {
            return false
        }
        if (this.standardHeaders != other.standardHeaders) {
            return false
        }
        if (this.region != other.region) {
            return false
        }
        if (this.environmentConfig != other.environmentConfig) {
            return false
        }
        if (this.authorization != other.authorization) {
            return false
        }
        if (this.channel != other.channel) {
            return false
        }
        if (this.sysGenId != other.sysGenId) {
            return false
        }
        if (this.cardDetailProps != other.cardDetailProps) {
            return false
        }
        if (this.customerPreferences != other.customerPreferences) {
            return false
        }
        if (this.customerProfile != other.customerProfile) {
            return false
        }
        return this.featureFlagResponse == other.featureFlagResponse
    }

    /**
     * Folds all thirteen hashes as h = h * 31 + next, in declaration order, and a null nullable
     * field counts as 0. For example, if mfeName, landingPage and entryPoint each hashed to 1, the
     * running value goes 1, then 1*31+1 = 32, then 32*31+1 = 993 before standardHeaders is added.
     * A field added to equals must be added here in the same position, or equal objects will stop
     * hashing equal.
     */
    override fun hashCode(): Int {
        var iHashCode = this.mfeName.hashCode()
        val hashCode2 = this.landingPage.hashCode() + (iHashCode * 31)
        val hashCode3 = this.entryPoint.hashCode() + (hashCode2 * 31)
        val iHashCode2 = this.standardHeaders?.hashCode() ?: 0
        val hashCode4 = this.region.hashCode() + ((hashCode3 * 31 + iHashCode2) * 31)
        val hashCode5 = this.environmentConfig.hashCode() + (hashCode4 * 31)
        val iHashCode3 = this.authorization?.hashCode() ?: 0
        val hashCode6 = this.channel.hashCode() + ((hashCode5 * 31 + iHashCode3) * 31)
        val iHashCode4 = this.sysGenId?.hashCode() ?: 0
        iHashCode = (((((((hashCode6 * 31 + iHashCode4) * 31) + this.cardDetailProps.hashCode()) * 31) + this.customerPreferences.hashCode()) * 31) + this.customerProfile.hashCode()) * 31
        return iHashCode + this.featureFlagResponse.hashCode()
    }

    override fun toString(): String {
        return "CardDetailDaasDataModel(mfeName=" + this.mfeName + ", landingPage=" + this.landingPage + ", entryPoint=" + this.entryPoint + ", standardHeaders=" + this.standardHeaders + ", region=" + this.region + ", environmentConfig=" + this.environmentConfig + ", authorization=" + this.authorization + ", channel=" + this.channel + ", sysGenId=" + this.sysGenId + ", cardDetailProps=" + this.cardDetailProps + ", customerPreferences=" + this.customerPreferences + ", customerProfile=" + this.customerProfile + ", featureFlagResponse=" + this.featureFlagResponse + ")"
    }
}
