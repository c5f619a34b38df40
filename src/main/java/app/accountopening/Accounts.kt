/*
 * Wraps the deposit account list under the "deposits" JSON key.
 */
package app.accountopening

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.google.gson.annotations.SerializedName

data class Accounts(
    @SerializedName("deposits") private val deposits: List<AccountDetails>?,
)
