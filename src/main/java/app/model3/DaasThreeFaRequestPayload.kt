/*
 * Serializes an action together with an OTP, its signed form and a token serial number, all of
 * them non-null.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class DaasThreeFaRequestPayload(
    @SerializedName("action") val action: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("signedOTP") val signedOTP: String,
    @SerializedName("tokenSerialNo") val tokenSerialNo: String
)
