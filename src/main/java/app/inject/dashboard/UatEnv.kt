package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Sent to a micro front-end under "_native_daas_" in UAT only: the name of the environment the
 * app runs against.
 */
data class UatEnv(
    @SerializedName("env")
    val env: String
)
