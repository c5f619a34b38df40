/*
 * Gson-mapped wrapper holding the deposit account list sent under the JSON key "deposits";
 * equality, hash and text form depend only on that list, which may be null.
 */
package app.personalloan

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.google.gson.annotations.SerializedName

class Accounts(
        @SerializedName("deposits")
        private val deposits: List<AccountDetails>?
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Accounts) return false

        if (deposits != other.deposits) return false

        return true
    }

    override fun hashCode(): Int = deposits?.hashCode() ?: 0

    override fun toString(): String {
        return "Accounts(deposits=$deposits)"
    }
}
