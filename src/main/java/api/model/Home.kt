/*
 * Gson model of a home phone, with the country code and number held apart, both nullable.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String?
)
