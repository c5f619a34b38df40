/*
 * Invocation listener that uses the action name and redirection data given by its caller, and
 * routes a returned redirection payload by its page type.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import app.model3.NavigationAction
import daas.DaasInvocationListener
import daas2.JsonUtils
import app.daas.model.RedirectionCta
import app.daas.model.RedirectionData
import app.apply.SailorWebUtils

class DeeplinkNavigatorPayloadListener(
    private val action: String,
    private val navigator: DeeplinkNavigator,
    private val redirectionData: RedirectionData,
) : DaasInvocationListener() {
    override fun getActionName(): String {
        return action
    }

    /**
     * Only RedirectionCta payloads act. A fund info page type opens a PlanAndInvest deeplink with
     * fund params built from the redirection data. A card status page type updates the card
     * details payload only when the action is invest. Any other payload or page type is ignored.
     */
    override fun sendCallbackToEntryPoint(payload: NavigationAction?) {
        if (payload is RedirectionCta) {
            // Putting the constant first means a null page type simply fails to match instead of
            // throwing.
            if ("navplanner_utetf_fundsinfo" == payload.getRedirectionData()?.getPageType()) {
                navigator.dashboardNavigator().openDeeplink(navigator.activity(), SailorWebUtils.buildFundParams(payload.getRedirectionData()), "PlanAndInvest", navigator.source())
            } else if ("navplanner_ckacarstatus" == payload.getRedirectionData()?.getPageType() && "invest" == action) {
                navigator.cardDetails().setPayload(JsonUtils.toCardDetailProps(payload.getRedirectionData()))
            }
        }
    }

    override fun createDefaultData(): RedirectionData {
        return redirectionData
    }
}
