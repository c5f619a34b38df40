/*
 * Routes a BTIL call-to-action to the fragment's Pelvetia callback handler, along with its client
 * and activity.
 */
package app.dashboard.home

import app.model3.CallToAction
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils
import app.inject.dashboard.ReactData

class PelvetiaBtilCtaHandler : CtaHandler {
    override fun executeWithData(originalData: String?, reactData: ReactData, fragment: HomeReactFragment) {
        // The JSON is decoded with that handler's own type token, and a null originalData yields a
        // null CallToAction.
        val ctaData = originalData?.let {
            JsonUtils.fromJson<CallToAction<*>>(
                it,
                fragment.getPelvetiaBTILDaasCallbackHandlerImpl().getCtaTypeToken().type
            )
        } as CallToAction<*>?
        fragment.getPelvetiaBTILDaasCallbackHandlerImpl().handleCtaActions(
            fragment.getHomeDaas().getDaasClient(),
            fragment.requireActivity(),
            ctaData
        )
    }
}
