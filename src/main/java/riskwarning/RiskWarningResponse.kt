/*
 * Gson-mapped risk warning for a security, whose fields are all nullable and default to empty
 * strings when built from Kotlin; only the warning message is readable from outside.
 */
package riskwarning

import com.google.gson.annotations.SerializedName

data class RiskWarningResponse(
    @SerializedName("ipoCode") private val ipoCode: String? = "",
    @SerializedName("ipoShortName") private val ipoShortName: String? = "",
    @SerializedName("securityCode") private val securityCode: String? = "",
    @SerializedName("securityType") private val securityType: String? = "",
    @SerializedName("securityWarningMessage") val securityWarningMessage: String? = ""
)
