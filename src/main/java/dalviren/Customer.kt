/*
 * Holds customer identity fields for JSON serialization, each written under a key equal to its
 * property name, and every field may be null.
 */
package dalviren

import com.google.gson.annotations.SerializedName

data class Customer
    (
    @SerializedName(value = "token")
    val token: String?,
    @SerializedName(value = "category")
    val category: String?,
    @SerializedName(value = "segment")
    val segment: String?,
    @SerializedName(value = "sysGenId")
    val sysGenId: String?,
    @SerializedName(value = "customerName")
    val customerName: String?
)
