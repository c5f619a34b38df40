package logging

import android.util.Log

/**
 * Debug lines of the portfolio screens, and the address update's lines through Logger.
 */
object DebugLog {

    @JvmStatic
    fun d(message: String) {
        Log.d("PM", message)
    }

    @JvmStatic
    fun logDebug(format: String, vararg args: Any?) = Logger.debug(format, *args)

    @JvmStatic
    fun logInfo(format: String, vararg args: Any?) = Logger.info(format, *args)

    @JvmStatic
    fun logException(e: Exception) = Logger.error(e)
}
