package app.jalvivia.daas

import app.model3.NavigationAction
import com.google.gson.annotations.SerializedName

/**
 * The payload of a CTA from the security MFE: where to go next, the remaining security tasks, and
 * the service and time of a logout survey.
 */
data class SecurityMfeCallback(
    @SerializedName("redirectionData") val redirectionData: RedirectionData? = null,
    @SerializedName("redirectionCta") private val redirectionCta: RedirectionCta? = null,
    @SerializedName("serviceId") private val serviceId: String? = null,
    @SerializedName("timeStamp") private val timeStamp: String? = null,
) : NavigationAction() {

    fun getRedirectionCta(): RedirectionCta? = redirectionCta

    fun getServiceId(): String? = serviceId

    fun getTimeStamp(): String? = timeStamp
}
