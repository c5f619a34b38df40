/*
 * Carries the customer fields that buildCustomer gathers, each serialized by Gson under the name
 * in its SerializedName annotation, and all nullable.
 */
package app.ixvonia

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("cin")
    private val cin: String?,
    @SerializedName("custCategory")
    private val custCategory: String?,
    @SerializedName("custSegment")
    private val custSegment: String?,
    @SerializedName("sysGenId")
    private var sysGenId: String?,
    @SerializedName("customerName")
    private val customerName: String?,
    @SerializedName("token")
    private var token: String?
)
