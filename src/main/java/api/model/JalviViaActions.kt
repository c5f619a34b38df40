package api.model

import com.google.gson.annotations.SerializedName

/**
 * Because the parameter has a default, a no-arg constructor exists. JSON without
 * getJalviViaResponse therefore leaves an empty JalviViaResponse here, not null.
 */
class JalviViaActions(@SerializedName("getJalviViaResponse") val jalviViaResponse: JalviViaResponse = JalviViaResponse()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JalviViaActions) {
            return false
        }

        val that: JalviViaActions = other

        if (jalviViaResponse != that.jalviViaResponse) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return jalviViaResponse.hashCode()
    }

    override fun toString(): String {
        return "JalviViaActions(jalviViaResponse=$jalviViaResponse)"
    }
}
