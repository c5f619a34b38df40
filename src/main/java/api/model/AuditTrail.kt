/*
 * Carries four non-null strings, apiName, statusCode, correlationId and mfe, under fixed JSON
 * keys, and compares and hashes them by value.
 */
package api.model

import com.google.gson.annotations.SerializedName

/**
 * All four properties are private vals, so after construction they can only be observed through
 * equals, hashCode and toString.
 */
class AuditTrail(
        @SerializedName("apiName") private val apiName: String,
        @SerializedName("statusCode") private val statusCode: String,
        @SerializedName("correlationId") private val correlationId: String,
        @SerializedName("mfe") private val mfe: String

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AuditTrail) {
            return false
        }

        val that: AuditTrail = other

        if (apiName != that.apiName) {
            return false
        }
        if (statusCode != that.statusCode) {
            return false
        }
        if (correlationId != that.correlationId) {
            return false
        }
        if (mfe != that.mfe) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // No null handling is needed because every property is declared non-null. The order
        // apiName, statusCode, correlationId, mfe decides the result, so reordering these lines
        // changes every hash.
        var result = apiName.hashCode()
        result = 31 * result + statusCode.hashCode()
        result = 31 * result + correlationId.hashCode()
        result = 31 * result + mfe.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuditTrail(apiName=$apiName, statusCode=$statusCode, correlationId=$correlationId, mfe=$mfe)"
    }
}
