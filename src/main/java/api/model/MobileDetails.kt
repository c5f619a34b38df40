package api.model

import com.google.gson.annotations.SerializedName

/**
 * The customer's phone details; only the mobile number is carried.
 */
data class MobileDetails(
    @SerializedName("mobile")
    val mobile: Phone?,
    @SerializedName("otp")
    val otp: Otp?
) {
    data class Phone(
        @SerializedName("phoneNumber")
        val phoneNumber: String?
    )
}
