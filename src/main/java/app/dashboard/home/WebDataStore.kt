package app.dashboard.home

import app.model3.CallToAction
import app.model3.NavigationAction as CtaPayload
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas.bridge.DaasClient
import daas2.JsonUtils

/**
 * The home page's general calls-to-action (transfers, payees): each is read as a CallToAction and
 * handled by the page's handler, as any DAAS page's.
 */
class WebDataStore(private val handler: HomeDaasCallbackHandler) {

    /**
     * Null or malformed data reaches the handler as a null CTA, which it only logs.
     */
    fun handleCta(daas: DaasClient, data: String?, fragment: HomeReactFragment) {
        val cta = JsonUtils.fromJson<CallToAction<CtaPayload>>(data, handler.getCtaTypeToken().type)
        handler.handleCtaActions(daas, fragment.requireActivity(), cta)
    }
}
