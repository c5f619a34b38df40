/*
 * Redirect target inside a CTA payload. getCtaAction returns the ctaLink field, which the
 * handler's OPEN_DIALER branch dials when it starts with "tel".
 */
package app.jalvivia.daas

import com.google.gson.annotations.SerializedName

data class RedirectionCta(

    @SerializedName("ctaAction")
    private val ctaAction: String = "",

    @SerializedName("ctaLink")
    private val ctaLink: String = "",
) {

    /**
     * Returns the CTA link.
     */
    fun getCtaAction(): String {
        return ctaLink
    }
}
