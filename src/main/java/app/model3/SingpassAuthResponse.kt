package app.model3

import com.google.gson.annotations.SerializedName

/**
 * The MyInfo (Singpass) result a deep link brings back: the service that asked for it and the
 * authorisation code to pass on.
 */
data class SingpassAuthResponse(
    @SerializedName("serviceId") var serviceId: String? = null,
    @SerializedName("authCode") var authCode: String? = null
) {
    /**
     * What is passed on to the page that asked: the authorisation code.
     */
    fun payload(): String? = authCode

    /** The Singpass data handed to the page: the authorisation code. */
    val singPassData: String?
        get() = authCode
}
