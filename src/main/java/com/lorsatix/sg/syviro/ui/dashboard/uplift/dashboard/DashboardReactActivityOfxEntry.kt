/*
 * Invocation listener that only sets its action name to entry_ofx_l3.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard

import daas.DaasInvocationListener

class DashboardReactActivityOfxEntry : DaasInvocationListener() {
    override fun getActionName(): String {
        return "entry_ofx_l3"
    }
}
