/*
 * Gson model holding one optional "personal" EmailAddress under an email block.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class EmailInformation(
    @SerializedName("personal")
    var personal: EmailAddress?
) {
    override fun toString(): String = "EmailInformation(personal=$personal)"
}
