/*
 * Gson wrapper mapping the capitalised "AuditTrail" JSON key to a mutable ArrayList.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class NCIAuditTrail(
    @SerializedName("AuditTrail")
    var auditTrail: ArrayList<AuditTrail>
)
