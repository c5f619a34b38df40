/*
 * Carries one Gson-mapped replatform flag, false unless set.
 */
package app.valsaren

import com.google.gson.annotations.SerializedName

data class CpfReplatformFeatureFlags(
    @SerializedName("isCPfReplatformEnabled")
    val isCPfReplatformEnabled: Boolean = false
)
