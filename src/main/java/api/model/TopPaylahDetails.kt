/*
 * Gson-decoded recipient name and untyped paylahDetails list, either possibly null.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class TopPaylahDetails(
    @SerializedName("recipientName")
    val recipientName: String?,
    @SerializedName("paylahDetails")
    val paylahDetails: List<Any>?
)
