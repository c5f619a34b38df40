/*
 * Wraps the customer's CASA accounts under the "deposits" JSON key.
 */
package app.accountopening

import api.model.CasaAccount
import com.google.gson.annotations.SerializedName

data class ReferenceAccounts(
    @SerializedName("deposits") private val deposits: List<CasaAccount>?,
)
