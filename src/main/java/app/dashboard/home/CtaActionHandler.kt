package app.dashboard.home

import app.inject.dashboard.ReactData
import app.model3.CallToAction
import app.model3.NavigationAction as CtaPayload
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils

/**
 * The calls-to-action of account details, placement details and the fixed deposit pages on the home page.
 */
class CtaActionHandler : CtaHandler {
    /**
     * Null or malformed data reaches the handler as a null CTA.
     */
    override fun executeWithData(data: String?, reactData: ReactData, homeFragment: HomeReactFragment) {
        val handler = homeFragment.getAccountDetailsCallbackHandler()
        handler.handleCtaActions(
            homeFragment.homeDaas.getDaasClient(),
            homeFragment.requireActivity(),
            JsonUtils.fromJson<CallToAction<CtaPayload>>(data, handler.getCtaTypeToken().type)
        )
    }
}
