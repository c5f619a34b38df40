package com.lorsatix.dbsa.performance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorsatix.dbsa.http.DbsaHttp
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.SemaphoreManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The listener for performance updates coming from the app.
 */
open class PerformanceInfoReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Injected by Koin and open so a subclass can supply its own manager; while it is null,
     * broadcasts are ignored.
     */
    open val performanceSemaphoreManager: SemaphoreManager? by inject()

    /**
     * Receive the Intent broadcast and start handling it, using a SemaphoreManager to ensure
     * that data is updated in a reliable way.
     *
     * @param context   The application context
     * @param intent    The Intent with the Performance data
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Exit here, if required managers are not ready
        if (performanceSemaphoreManager == null) return
        /**
         * Execute Performance Data update operation with semaphore manager for thread-safe execution
         */
        GlobalScope.launch(Dispatchers.IO) { acquireAndHandlePerformanceEvent(context, intent) }.invokeOnCompletion { exception ->
            if (exception != null) {
                // The handler runs on the IO dispatcher and is not awaited, so onReceive returns
                // before the data is posted.
                Dlog.e(context, "Error in PerformanceInfoReceiver :", exception)
            }
        }
    }

    /**
     * Attempt to acquire the Performance Manager Semaphore and run the method to handle the Performance data event,
     * release the Semaphore when finished or in case of failure
     *
     * @param context   The app context
     * @param intent    The Intent with Performance Data
     */
    private fun acquireAndHandlePerformanceEvent(context: Context, intent: Intent) {
        val semaphoreManager = performanceSemaphoreManager
        // If the semaphore cannot be acquired, the event is dropped, not queued.
        if (semaphoreManager != null && semaphoreManager.acquire()) {
            try {
                handlePerformanceEvent(context, intent)
            } finally {
                // Release happens in finally so a throwing post cannot leave the semaphore held;
                // it is reached only after a successful acquire.
                semaphoreManager.release()
            }
        }
    }

    /**
     * Handle the Performance Event from the app Intent by posting the data to AWS
     *
     * @param context   The app context
     * @param intent    The Intent with Performance Data
     */
    private fun handlePerformanceEvent(context: Context, intent: Intent) {

        Dlog.i(context, "##### Received Performance Data")
        val bundle = intent.extras
        // EVENT_TYPE and EVENT_CATEGORY_ID are required; every other field falls back to an empty
        // string.
        if (bundle != null && bundle.size() > 0 && bundle.getString("EVENT_TYPE") != null &&
            bundle.getString("EVENT_CATEGORY_ID") != null
            ) {
            val eventType = bundle.getString("EVENT_TYPE") ?: ""
            val eventCategoryId = bundle.getString("EVENT_CATEGORY_ID") ?: ""
            val startTime = bundle.getString("START_TIME") ?: ""
            val endTime = bundle.getString("END_TIME") ?: ""
            // The key is read with this exact spelling, so senders must use the same one.
            val payload = bundle.getString("PLAYLOAD") ?: ""
            val networkType = bundle.getString("NETWORK_TYPE") ?: ""
            val networkLatency = bundle.getString("NETWORK_LATENCY") ?: ""
            val appSessionId = bundle.getString("APP_SID") ?: ""

            DbsaHttp.obj.postPerformanceDataToAWS(context, eventType, eventCategoryId, startTime, endTime, payload, networkType, networkLatency, appSessionId)
        }
    }
}
