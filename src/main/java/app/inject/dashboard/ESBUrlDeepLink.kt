package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * An open_url payload that carries its URL in a redirection CTA ({"redirectionCta":{"action":URL}})
 * instead of a plain "url".
 */
data class ESBUrlDeepLink(
    @SerializedName("redirectionCta") var redirectionCta: RedirectionCta
) {
    /**
     * The CTA; action is the URL to open.
     */
    data class RedirectionCta(
        @SerializedName("action") var action: String?
    )
}
