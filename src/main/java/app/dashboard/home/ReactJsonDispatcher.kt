package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import org.json.JSONObject

/**
 * Parses the given string as JSON and passes it, with the host activity,
 * to the fragment's callback handler.
 */
class ReactJsonDispatcher : CtaHandler {



    override fun executeWithData(value: String?, reactData: ReactData, fragment: HomeReactFragment) {
        // A null value skips the handler; text that is not valid JSON makes the JSONObject
        // constructor throw.
        val json: JSONObject? = value?.let { JSONObject(it) }
        json?.let {
            fragment.overseasWebViewCallBackHandler.handleCallback(
                it,
                fragment.requireActivity(),
                fragment.homeDaas.currentState()
            )
        }
    }


}
