package api.model

import com.google.gson.annotations.SerializedName

/**
 * The contact details of a customer's profile that the registration code's mailing goes to.
 */
data class ContactInformation(
    @SerializedName("mailingAddress")
    val mailingAddress: MailingAddress?
)
