/*
 * Gson model of a call-to-action, typed as a NavigationAction, carrying an action, a service id
 * and optional RedirectionData.
 */
package app.daas.model

import com.google.gson.annotations.SerializedName

import app.model3.NavigationAction

data class RedirectionCta(
    @SerializedName("ctaAction")
    private var ctaAction: String?,
    @SerializedName("serviceId")
    private var serviceId: String?,
    @SerializedName("redirectionData")
    private var redirectionData: RedirectionData? = null
) : NavigationAction()
{
    /**
     * Returns null when the object was built without redirection data.
     */
    fun getRedirectionData(): RedirectionData? {
        return redirectionData
    }
}
