/*
 * Gson model pairing a date value string with its format string.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class AccountOpenedDate(
    @SerializedName("value") var value: String,
    @SerializedName("format") var format: String
)
