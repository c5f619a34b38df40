/*
 * Gson-mapped data that comes with a CTA, read by ParticularsUpdateController for signing and for
 * opening links.
 */
package particulars.update

import com.google.gson.annotations.SerializedName

/**
 * Data that comes with a CTA. otp is used for transaction signing and url for the learn-more link.
 * url is lateinit, so getUrl gives "" if Gson never set it.
 */
class RedirectionData {
    @SerializedName("otp")
    private var otp: String? = null

    @SerializedName("url")
    private lateinit var url: String

    @SerializedName("ctaText")
    private var ctaText: String? = null

    @SerializedName("ctaLink")
    private var ctaLink: String? = null

    fun getOtp(): String? {
        return otp
    }

    fun getUrl(): String {
        return urlOrNull() ?: ""
    }

    /**
     * equals, hashCode and toString use this instead of getUrl, so an unset URL and an empty one
     * differ. For example, if url is never set on one object and set to "" on another, both getUrl
     * calls return "" but equals is false.
     */
    private fun urlOrNull(): String? = if (this::url.isInitialized) url else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectionData) return false
        if (otp != other.otp) return false
        if (urlOrNull() != other.urlOrNull()) return false
        if (ctaText != other.ctaText) return false
        if (ctaLink != other.ctaLink) return false
        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier hash over otp, url, ctaText and ctaLink, in which a null or
        // unset field contributes 0.
        var result = otp?.hashCode() ?: 0
        result = 31 * result + (urlOrNull()?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + (ctaLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("RedirectionData(" +
                "otp=$otp, " +
                "URL=${urlOrNull()}, " +
                "ctaText=$ctaText, " +
                "ctaLink=$ctaLink)")
    }
}
