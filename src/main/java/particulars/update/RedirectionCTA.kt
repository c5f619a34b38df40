/*
 * Gson-mapped action block of a web callback, and ParticularsUpdateController switches on
 * getCtaAction to pick what to do.
 */
package particulars.update

import com.google.gson.annotations.SerializedName

/**
 * CTA block from the web side's callback. Only ctaAction is read. It is lateinit; before Gson has
 * set it, it reads as null.
 */
class RedirectionCTA {
    @SerializedName("ctaType")
    private var ctaType: String? = null

    @SerializedName("ctaAction")
    private lateinit var ctaAction: String

    @SerializedName("ctaText")
    private var ctaText: String? = null

    @SerializedName("ctaLink")
    private var ctaLink: String? = null

    fun getCtaAction(): String? {
        // Checking isInitialized avoids the exception Kotlin throws on reading an unset lateinit
        // property.
        return if (this::ctaAction.isInitialized) ctaAction else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectionCTA) return false
        if (ctaType != other.ctaType) return false
        // equals, hashCode and toString go through getCtaAction, so an object whose action was
        // never set compares and hashes as if the action were null.
        if (getCtaAction() != other.getCtaAction()) return false
        if (ctaText != other.ctaText) return false
        if (ctaLink != other.ctaLink) return false
        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier hash over the four fields, in which null contributes 0.
        var result = ctaType?.hashCode() ?: 0
        result = 31 * result + (getCtaAction()?.hashCode() ?: 0)
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + (ctaLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("RedirectionCTA(" +
                "ctaType=$ctaType, " +
                "ctaAction=${getCtaAction()}, " +
                "ctaText=$ctaText, " +
                "ctaLink=$ctaLink)")
    }
}
