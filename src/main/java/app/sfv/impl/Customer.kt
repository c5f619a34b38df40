/*
 * Holds the customer details sent with the SFV launch model; Gson writes the private, nullable
 * fields under the annotated keys, so absent values are allowed.
 */
package app.sfv.impl

import com.google.gson.annotations.SerializedName

data class Customer (
    @SerializedName("token")
    private val token: String?,
    @SerializedName("category")
    private val category: String?,
    @SerializedName("segment")
    private val segment: String?,
    @SerializedName("sysGenId")
    private val sysGenId: String?,
    @SerializedName("customerName")
    private val customerName: String?
)
