/*
 * Wraps a single server string read from the JSON key server.
 */
package app.inject.dashboard

import com.google.gson.annotations.SerializedName

data class UATEnv(
    @SerializedName("server") var server: String
)
