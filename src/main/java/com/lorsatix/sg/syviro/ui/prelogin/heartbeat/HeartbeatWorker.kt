/*
 * Runs as periodic WorkManager work that logs a "HeartBeat" Firebase Analytics event with device,
 * OS and app-version details. doWork sends the event first, then checks the "heartbeat_interval"
 * setting against the "interval" value in its own input data. When the two differ, it re-enqueues
 * itself under the unique name "HeartBeat" so the next run carries the new value.
 */
package com.lorsatix.sg.syviro.ui.prelogin.heartbeat

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorsatix.sg.syviro.MBApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import res.StringRes
import java.util.concurrent.TimeUnit

/**
 * Heartbeat Worker.
 */
class HeartbeatWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Get App Version.
     */
    fun getAppVersion(): String {
        val pInfo = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
        // Concatenating with an empty string turns a null versionName into the text "null" instead
        // of failing.
        return "" + pInfo.versionName
    }

    /**
     * Build Heartbeat Data.
     */
    fun buildHeartbeatData(): Bundle {
        val heartbeatBundle = Bundle()
        heartbeatBundle.putString("SERVICE_ID", "HeartBeat")
        // Device id and model are added only when the application instance and its appInfo exist;
        // the other keys are added regardless.
        val appInfo = if (MBApplication.getInstance() != null) MBApplication.getInstance().appInfo else null
        if (appInfo != null) {
            heartbeatBundle.putString("Device_Id", appInfo.userId)
            heartbeatBundle.putString("Device_Model", appInfo.deviceModel)
        }
        heartbeatBundle.putString("Phone_OS", Build.VERSION.RELEASE)
        heartbeatBundle.putString("app_version", getAppVersion())
        heartbeatBundle.putString("app_name", MBApplication.getInstance().resources.getString(StringRes.buildtype_heartbeat))
        Logger.logger.debug("Heartbeat Bundle Data :$heartbeatBundle")
        return heartbeatBundle
    }

    /**
     * Send Heartbeat Event.
     */
    fun sendHeartbeatEvent() {
        // Firebase is initialised from the worker's own context, and collection is switched on
        // before the event is logged.
        FirebaseApp.initializeApp(applicationContext)
        val firebaseInstance = FirebaseAnalytics.getInstance(applicationContext)
        firebaseInstance.setAnalyticsCollectionEnabled(true)
        firebaseInstance.logEvent("HeartBeat", buildHeartbeatData())
    }

    /**
     * Do Worker Work.
     */
    override fun doWork(): Result {
        sendHeartbeatEvent()
        if (MBApplication.getSettings().containsKey("heartbeat_interval")) {
            // Missing input data gives 0, so work first scheduled without an "interval" value is
            // rescheduled on its first run whenever the setting exists; the setting's string form
            // must parse as an integer.
            val delay = inputData.getInt("interval", 0)
            val interval = MBApplication.getSettings().get("heartbeat_interval").toString().toInt()
            // Reschedule when the configured interval differs from the one this work was scheduled with
            if (interval != delay) {
                // Example: work scheduled with interval 7 and a setting of 3 builds a 3-day
                // request carrying interval 3. REPLACE swaps it in under the same unique name, and
                // the next run finds 3 == 3 and leaves it alone.
                val originalRequest =
                    PeriodicWorkRequest.Builder(HeartbeatWorker::class.java, interval.toLong(), TimeUnit.DAYS).setInputData(
                        Data.Builder().put("interval", interval).build()
                    ).build()
                WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("HeartBeat", ExistingPeriodicWorkPolicy.REPLACE, originalRequest)
            }
        }
        // Success is reported whether or not rescheduling happened.
        return Result.success()
    }

}
