/*
 * Gson-mapped customer record holding a private id, token and declared non-null segment.
 */
package app.model6

import com.google.gson.annotations.SerializedName

data class Customer(
  @SerializedName("sysGenId") private val sysGenId: String?,
  @SerializedName("token") private val token: String?,
  @SerializedName("segment") private val segment: String
)
