/*
 * Holds one mobile number, which Gson reads and writes under the key mobileNumber.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

data class ContactBookData(
    @SerializedName("mobileNumber")
    private val mobileNumber: String,
)
