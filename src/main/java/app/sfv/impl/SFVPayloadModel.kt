/*
 * Holds the payload of an SFV call to action: a state, an optional redirection CTA and redirection
 * data, and it is also a NavigationAction.
 */
package app.sfv.impl

import app.model3.NavigationAction
import com.google.gson.annotations.SerializedName

data class SFVPayloadModel(
    @SerializedName("state") var state: String,
    @SerializedName("redirectionCta") private var redirectionCta: SFVRedirectionCta?,
    @SerializedName("redirectionData") var redirectionData: SFVRedirectionData
): NavigationAction()
