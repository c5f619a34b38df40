/*
 * Holds an optional server string, null unless given, under the key server.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

data class NativeDaas(
    @SerializedName("server") private val server: String? = null,
)
