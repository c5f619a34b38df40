/*
 * Forwards a portfolio summary call-to-action from the React home screen to the fragment's
 * portfolio summary callback handler, along with its client and activity.
 */
package app.dashboard.home

import app.model3.CallToAction
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils
import app.inject.dashboard.ReactData

class PortfolioSummaryCtaHandler : CtaHandler {

    override fun executeWithData(
        originalData: String?,
        reactData: ReactData,
        fragment: HomeReactFragment,
    ) {
        fragment.getPortfolioSummaryCallbackHandlerImpl().handleCtaActions(
            fragment.getHomeDaas().getDaasClient(),
            fragment.requireActivity(),
            originalData?.let {
                JsonUtils.fromJson<CallToAction<*>>(
                    it, fragment.getPortfolioSummaryCallbackHandlerImpl().getCtaTypeToken()
                        .type
                )
            } as CallToAction<*>?
        )
    }
}
