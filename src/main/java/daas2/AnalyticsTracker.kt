package daas2

import daas.DaasCtaHandler
import daas.DaasInvocationListener

/**
 * Pairs a DAAS handler with the listener of the screen that launches it, so the handler reports
 * the DAAS lifecycle to that screen.
 */
object AnalyticsTracker {
    fun bindListener(daasHandler: DaasCtaHandler<*>, daasInvocationListener: DaasInvocationListener?) {
        daasHandler.daasInvocationListener = daasInvocationListener
    }
}
