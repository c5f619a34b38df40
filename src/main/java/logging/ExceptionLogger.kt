package logging

import android.util.Log

/**
 * Debug messages of the UPI screens.
 */
object ExceptionLogger {
    private const val TAG = "ExceptionLogger"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
