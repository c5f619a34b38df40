/*
 * Hands the raw, unparsed and possibly null CTA string to the fragment's webDataStore, together
 * with the home DaaS client and the fragment.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * General CTA execution via the web data store
 */
class DefaultCtaAction : CtaHandler {

    override fun executeWithData(data: String?, reactData: ReactData, homeFragment: HomeReactFragment) {
        homeFragment.webDataStore.handleCta(
            homeFragment.homeDaas.getDaasClient(),
            data,
            homeFragment
        )
    }
}
