/*
 * Invocation listener whose default data is the plain string notification.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import daas.DaasInvocationListener

class DeeplinkNavigatorNotificationSource : DaasInvocationListener() {
    override fun createDefaultData(): Any {
        return "notification"
    }
}
