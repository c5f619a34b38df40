package logging

import android.util.Log

/**
 * Debug lines of the portfolio screens.
 */
object DebugLog {

    @JvmStatic
    fun d(message: String) {
        Log.d("PM", message)
    }
}
