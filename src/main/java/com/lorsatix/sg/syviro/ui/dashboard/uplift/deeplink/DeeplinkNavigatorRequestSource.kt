/*
 * Invocation listener that returns the action name and the request given at construction,
 * unchanged, as its action and default data.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import daas.DaasInvocationListener
import request.DaasRequest

class DeeplinkNavigatorRequestSource(private val request: DaasRequest, private val actionName: String) : DaasInvocationListener() {

    override fun getActionName(): String {
        return actionName;
    }

    override fun createDefaultData(): DaasRequest {
        return request
    }
}
