package app.valsaren

import com.google.gson.annotations.SerializedName

/**
 * The list is serialized under the key "valsaRen". buildAccounts always supplies a list, which is
 * empty when there are no login accounts.
 */
data class Accounts(
    @SerializedName("valsaRen")
    val valsaRen: List<Account>
)
