/*
 * Holds two feature switches passed to the web app, with equals, hashCode and toString all
 * covering both fields.
 */
package app.personalloan

import com.google.gson.annotations.SerializedName

/**
 * The first property is written under the key "isPaymentControlPLMVP3Enabled", the same flag name
 * the handler reads, and holds that flag as text.
 */
class MetaData(
        @SerializedName("isPaymentControlPLMVP3Enabled")
        private val isSelteDexPLMVP3Enabled: String,
        @SerializedName("isDynamicBannerEnabled")
        private var isDynamicBannerEnabled: Boolean?
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaData) return false

        if (isSelteDexPLMVP3Enabled != other.isSelteDexPLMVP3Enabled) return false
        if (isDynamicBannerEnabled != other.isDynamicBannerEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSelteDexPLMVP3Enabled.hashCode()
        // A null banner flag adds 0 to the hash.
        result = 31 * result + (isDynamicBannerEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MetaData(isSelteDexPLMVP3Enabled=$isSelteDexPLMVP3Enabled, isDynamicBannerEnabled=$isDynamicBannerEnabled)"
    }
}
