package api.model

import com.google.gson.annotations.SerializedName

/**
 * A customer's mailing address, as the profile holds it.
 */
data class MailingAddress(
    @SerializedName("addressLine1")
    val addressLine1: String?
)
