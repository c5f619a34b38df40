package app.dashboard.home

import app.inject.dashboard.ReactData
import app.portfolio.payload.PortfolioPayloadModel
import app.model3.CallToAction
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils
import invest.landing.PortfolioPayload

/**
 * Parses `PortfolioPayload`, stores the inquiry response in the app data and
 * hands the payload to the exit controller.
 */
class PortfolioSummaryAction : NavigationAction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        // Parse portfolio data & payload
        val portfolioResponse = reactData.payload?.let {
            JsonUtils.fromJson(it, PortfolioPayload::class.java)?.portfolioResponse
        }
        // This is stored even when null, so a missing payload or portfolioResponse replaces any
        // earlier value with null.
        MBApplication.getAppData()["portfolioInquiryResponse"] = portfolioResponse
        val payload = reactData.payload?.let {
            // The same payload is parsed a second time, into a different model, for the exit
            // controller.
            JsonUtils.fromJson(it, PortfolioPayloadModel::class.java)
        }
        // Hand the payload to the exit controller
        fragment.webMfeExitController.handleExit(
            fragment.requireActivity(),
            CallToAction(payload, "")
        )
    }

}
