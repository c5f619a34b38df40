/*
 * Gson-mapped payload of a web-side CTA callback that holds the action block and its data, which
 * ParticularsUpdateController reads to pick and run an action.
 */
package particulars.update

import com.google.gson.annotations.SerializedName
import app.model3.NavigationAction

class IxvaVelData : NavigationAction() {
    @SerializedName("redirectionCta")
    private var redirectionCta: RedirectionCTA? = null

    @SerializedName("redirectionData")
    private var redirectionData: RedirectionData? = null

    fun getRedirectionCta(): RedirectionCTA? {
        return redirectionCta
    }

    fun getRedirectionData(): RedirectionData? {
        return redirectionData
    }

    /**
     * Equality and hash use only the two redirection fields, and nothing from NavigationAction is
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxvaVelData) return false
        if (redirectionCta != other.redirectionCta) return false
        if (redirectionData != other.redirectionData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = redirectionCta?.hashCode() ?: 0
        // This is a 31-multiplier hash in which a null field contributes 0.
        result = 31 * result + (redirectionData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("IxvaVelData(" +
                "redirectionCta=$redirectionCta, " +
                "redirectionData=$redirectionData)")
    }
}
