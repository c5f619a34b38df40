/*
 * Opens a URL from a request's payload: requests match by action name, and the payload yields
 * either an ESB redirection action or a plain url field.
 */
package app.dashboard.home

import app.inject.dashboard.ESBUrlDeepLink
import app.inject.dashboard.ReactData
import app.inject.dashboard.UrlPayload
import app.syviro.util.SyviroUtils
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.google.gson.Gson
import daas2.JsonUtils
import java.util.Locale

/** Opens URL or ESB URL from payload JSON. */
class OpenUrlAction : ReactFunctionHandler {


    override fun execute(reactData: ReactData, fragment: HomeReactFragment) {

        // A String payload is used as-is; any other object is serialized to JSON first.
        val payloadJson = reactData.payload?.let { it as? String ?: JsonUtils.toJson(it) }

        val urlToOpen =
            when {
                // A plain substring test picks the ESB shape whenever redirectionCta appears
                // anywhere in the text.
                payloadJson?.contains("redirectionCta") == true -> {
                    val esburl = Gson().fromJson(payloadJson, ESBUrlDeepLink::class.java)
                    esburl.redirectionCta.action
                }

                else -> {
                    val urlPayload = Gson().fromJson(payloadJson, UrlPayload::class.java)
                    urlPayload.url
                }
            }
        SyviroUtils.openUrl(fragment.requireContext(),urlToOpen)
    }

    override fun matches(
        functionName: String?,
        action: String?
    ): Boolean {
        // Matches only open_url or its upper-cased form in the default locale.
        return action == "open_url" || action == "open_url".uppercase(Locale.getDefault())
    }
}
