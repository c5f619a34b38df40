/*
 * Parses the CTA JSON with the type token of valsaRenInvestmentCallbackHelperImpl and passes it,
 * with the home DaaS client and activity, to that helper. Null data passes null, and parse errors
 * are not caught.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import app.model3.CallToAction
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils

class ValsaRenCtaAction : CtaHandler {

    override fun executeWithData(data: String?, reactData: ReactData, homeFragment: HomeReactFragment) {
        homeFragment.valsaRenInvestmentCallbackHelperImpl.handleCtaActions(
            homeFragment.homeDaas.getDaasClient(),
            homeFragment.requireActivity(),
            data?.let {
                JsonUtils.fromJson<CallToAction<*>>(it, homeFragment.valsaRenInvestmentCallbackHelperImpl.ctaTypeToken.type)
            }
        )
    }
}
