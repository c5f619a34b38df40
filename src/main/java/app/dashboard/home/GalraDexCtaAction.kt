/*
 * Attaches galraDexDaasCallbackHandlerImpl to the current activity, then passes it the DaaS
 * client, the activity and the CTA parsed with its own type token.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils
import app.model3.CallToAction

/**
 * GalraDex CTA handling
 */
class GalraDexCtaAction : CtaHandler {

    override fun executeWithData(data: String?, reactData: ReactData, homeFragment: HomeReactFragment) {
        homeFragment.galraDexDaasCallbackHandlerImpl.attach(homeFragment.requireActivity())
        homeFragment.galraDexDaasCallbackHandlerImpl.handleCtaActions(
            homeFragment.homeDaas.getDaasClient(),
            homeFragment.requireActivity(),
            data?.let {
                // Parse errors are not caught here, and null data passes null.
                JsonUtils.fromJson(it, homeFragment.galraDexDaasCallbackHandlerImpl.ctaTypeToken.type)
            }
        )
    }
}
