/*
 * Invocation listener that only sets its action name to dashboard_more_payByInstalment.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import daas.DaasInvocationListener

class DeeplinkNavigatorPayByInstalmentSource : DaasInvocationListener() {
    override fun getActionName(): String {
        return "dashboard_more_payByInstalment"
    }
}
