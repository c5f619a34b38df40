/*
 * Parses the JSON string's payload object, turns its redirectionCta object into a CtaData with
 * Gson, and passes both to the fragment's dpsWebUtils redirection together with the web host and
 * activity.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.google.gson.Gson
import app.inject.dashboard.ReactData
import dps.CtaData
import org.json.JSONObject

class CtaDeeplinkHandler : CtaHandler {
    override fun executeWithData(originalData: String?, reactData: ReactData, fragment: HomeReactFragment) {
        // A null originalData does nothing. A string without a payload or redirectionCta object
        // makes getJSONObject throw JSONException.
        originalData?.let {
            val payloadData = JSONObject(it).getJSONObject("payload")
            val ctaData = Gson().fromJson(
                payloadData.getJSONObject("redirectionCta").toString(), CtaData::class.java,
            )
            fragment.dpsWebUtils.handleRedirection(fragment.homeDaas.host(), fragment.requireActivity(), ctaData, payloadData)
        }
    }
}
