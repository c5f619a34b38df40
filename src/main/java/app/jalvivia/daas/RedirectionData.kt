/*
 * Carries the remaining security action count as a string, defaulting to "0". The launch helper's
 * parseRemainingActions can convert it to an Int, giving 0 for malformed input.
 */
package app.jalvivia.daas

import com.google.gson.annotations.SerializedName

data class RedirectionData(
    @SerializedName("remainingSecurityActions") private val remainingSecurityActions: String = "0",
) {

    fun getRemainingSecurityActions(): String {
        return remainingSecurityActions
    }
}
