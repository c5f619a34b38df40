/*
 * Wraps a single remainingSecurityActions count, which defaults to 0, with equality by value.
 */
package api.model

import com.google.gson.annotations.SerializedName

class JalviViaResponse(@SerializedName("remainingSecurityActions") var remainingSecurityActions: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JalviViaResponse) {
            return false
        }

        val that: JalviViaResponse = other

        if (remainingSecurityActions != that.remainingSecurityActions) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The count itself is the hash, so 3 hashes to 3. Because the property is a var, changing
        // it while the object is a HashSet element or HashMap key leaves the object stored under
        // its old hash.
        return remainingSecurityActions
    }

    override fun toString(): String {
        return "JalviViaResponse(remainingSecurityActions=$remainingSecurityActions)"
    }
}
