/*
 * Gson model of a phone record under Otp, where all four fields are nullable strings and the
 * timestamp stays unparsed.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Otp(
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("phoneNumber")
    var phoneNumber: String?,
    @SerializedName("lastUpdatedDateTime")
    var lastUpdatedDateTime: String?,
    @SerializedName("phoneStatusCode")
    var phoneStatusCode: String?
)
