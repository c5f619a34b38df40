package app.dashboard.home

import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.model3.NavigationAction as CtaPayload
import com.google.gson.reflect.TypeToken
import com.lorsatix.sg.solvaza.SolvaZaProvider
import flags.FeatureFlagProvider

/**
 * Takes the calls-to-action of one section of the home's page (account details, cards,
 * portfolio, ...) into the app: the common ones (links, PDFs, dynamic deep links, logout, session
 * time-out, the tab bar) as every DAAS page's.
 */
class HomeDaasCallbackHandler(
    iwProvider: SolvaZaProvider,
    flagProvider: FeatureFlagProvider,
    private val reactPath: String,
) : DaasCallbackHandler<CtaPayload>(iwProvider, flagProvider) {

    override fun getCtaTypeToken(): TypeToken<CallToAction<CtaPayload>> =
        object : TypeToken<CallToAction<CtaPayload>>() {}

    override fun returnReactPath(): String = reactPath
}
