package app.daas.logging

import daas.bridge.DaasClient
import logging.Logger

/**
 * Logs what a DAAS page sends to the app.
 */
object DaasLogger {

    @JvmStatic
    fun logRequest(daas: DaasClient, data: String?) {
        Logger.debug("DAAS request from %s: %s", daas.webViewBridge().getUrlCallBack(), data)
    }

    @JvmStatic
    fun logMessage(data: String?) {
        Logger.debug("DAAS log: %s", data)
    }
}
