/*
 * Holds customer identity fields for Gson, with token read from the AuthorisationToken key; only
 * customerId can change after construction.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("custSysGen") val custSysGen: String?,
    @SerializedName("custSegment") val custSegment: String?,
    @SerializedName("AuthorisationToken") val token: String?,
    @SerializedName("custCategory") val custCategory: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerId") @set:JvmName("assignCustomerId") var customerId: String? = null,
    @SerializedName("cin") val cin: String? = null,
) {
    /**
     * The property setter is renamed assignCustomerId on the JVM, so this method can use the name
     * setCustomerId without a signature clash.
     */
    fun setCustomerId(customerId: String?) {
        this.customerId = customerId
    }
}
