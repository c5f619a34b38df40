package com.lorsatix.dbsa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.lorsatix.dbsa.monitoring.DbsaMonitoringService
import com.lorsatix.dbsa.performance.PerformanceInfoReceiver
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.SemaphoreManager
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app-monitoring plugin's start: the app's "START_DBSA" broadcast (AppInitializer, with the
 * device's id) starts the plugin's Koin context with the semaphore its performance receiver
 * takes, registers that receiver for the app's "PERFORMANCE_INFO" broadcasts (PerformanceTracker)
 * and schedules the monitoring worker. The plugin's settings (geo-fencing, location tracking and
 * its interval) are read from its preferences; both are off unless set there.
 */
class Dbsa : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext
        Dlog.i(app, "DBSA plugin started for device " + intent.getStringExtra("deviceUDID"))
        if (GlobalContext.getOrNull() == null) {
            startKoin { modules(module { single { SemaphoreManager() } }) }
        }
        // The app starts the plugin once, as it starts.
        val receiver = PerformanceInfoReceiver()
        val filter = IntentFilter(app.getString(R.string.com_lorsatix_dbsa_PERFORMANCE_INFO))
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            app.registerReceiver(receiver, filter)
        }
        DbsaMonitoringService.schedule(app)
    }

    companion object {
        private const val PREFERENCES = "dbsa_plugin"

        @JvmStatic
        fun isGeoFenceEnabled(context: Context): Boolean =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean("geoFenceEnabled", false)

        @JvmStatic
        fun isGeoLocationEnabled(context: Context): Boolean =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean("geoLocationEnabled", false)

        @JvmStatic
        fun locationUpdateIntervalInMilliseconds(context: Context): Long =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong("locationUpdateInterval", 15 * 60 * 1000L)
    }
}
