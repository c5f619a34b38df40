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

    /** The page's start data as the web view takes it: a JSON text as it is, a model as its JSON. */
    fun toWebViewParam(param: Any): String = param as? String ?: JsonUtils.toJson(param)
}
