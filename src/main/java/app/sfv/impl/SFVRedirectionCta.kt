/*
 * Holds a CTA action. Gson maps the JSON key ctaAction to the property success.
 */
package app.sfv.impl

import com.google.gson.annotations.SerializedName

data class SFVRedirectionCta (
    @SerializedName("ctaAction")
    var success: String
)
