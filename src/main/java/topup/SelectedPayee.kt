package topup

import com.google.gson.annotations.SerializedName

/**
 * The account the top-up page opens on (e.g. the customer's SRS account).
 */
data class SelectedPayee(
    @SerializedName(value = "accountNumber")
    val accountNumber: String
)
