/*
 * Handles a CTA result sent from the React home screen. The JSON data is parsed into a
 * CallToAction whose payload is a SecurityMfeCallback. For the CLOSE_BUTTON action, the remaining
 * security action count from its redirection data is written into the CFO response. Every other
 * action passes the parsed CTA to the fragment's jalviViaDaasHandler.
 */
package app.dashboard.home

import api.model.CFOResponse
import api.model.JalviViaResponse
import app.inject.dashboard.ReactData
import app.model3.CallToAction
import app.jalvivia.daas.RedirectionData
import app.jalvivia.daas.SecurityMfeCallback
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils

/**
 * CTA Result callback handling
 */
class CtaResultAction : CtaHandler {

    override fun executeWithData(data: String?, reactData: ReactData, homeFragment: HomeReactFragment) {
        // Null data or any parse failure gives a null CTA instead of an exception. The close
        // branch then does nothing, and the handler receives null.
        val callToAction = try {
            data?.let {
                JsonUtils.fromJson<CallToAction<SecurityMfeCallback>>(
                    it,
                    homeFragment.jalviViaDaasHandler.ctaTypeToken.type
                )
            }
        } catch (e: Throwable) {
            null
        }

        if (reactData.action == "CLOSE_BUTTON") {
            // Update Security Hub state on close
            val activity = homeFragment.requireActivity() as? DashboardReactActivity

            activity?.let { act ->
                callToAction?.let { callToAction ->
                    val securityMfeCallback: SecurityMfeCallback? = callToAction
                        .payload as SecurityMfeCallback?
                    securityMfeCallback?.let { securityCallback ->
                        val redirectionData: RedirectionData? = securityCallback.redirectionData
                        // Only handle remaining tasks data if it is present and update it in CFO Response
                        redirectionData?.let { redirectData ->
                            val remainingTasks: String? = redirectData.getRemainingSecurityActions()
                            // A non-numeric string such as "abc" becomes 0, while "3" becomes 3. A
                            // null string skips the update below.
                            val remainingTasksCount = remainingTasks?.let { if (it.toIntOrNull() != null) it.toInt() else 0 } ?: 0
                            remainingTasks?.let {
                                val cfoResponse: CFOResponse? = act.customerInfoProvider.getCfoResponse()
                                val jalviViaResponse: JalviViaResponse? = cfoResponse?.jalviViaActions?.jalviViaResponse
                                // Sets the count on the response returned by customerInfoProvider.
                                // Nothing is written if there is no CFO response or no JalviVia
                                // response.
                                jalviViaResponse?.remainingSecurityActions = remainingTasksCount
                            }
                        }
                    }
                }
            }
        } else {
            homeFragment.jalviViaDaasHandler.handleCtaActions(
                homeFragment.homeDaas.getDaasClient(),
                homeFragment.requireActivity(),
                callToAction
            )
        }
    }
}
