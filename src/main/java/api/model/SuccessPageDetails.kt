/*
 * Holds an optional untyped detail list and an optional transaction reference, both null when
 * absent from the JSON.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class SuccessPageDetails(
    @SerializedName("paylahDetails")
    val paylahDetails: List<Any>?,
    @SerializedName("transactionReference")
    val transactionReference: String?
)
