package api.model

import com.google.gson.annotations.SerializedName

/**
 * One e-mail entry of the customer's communication details.
 */
data class EmailAddress(
    @SerializedName("emailAddress")
    val emailAddress: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("statusCode")
    val statusCode: String?
)
