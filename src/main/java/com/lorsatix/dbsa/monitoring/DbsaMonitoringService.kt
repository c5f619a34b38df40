/*
 * Schedules and runs a periodic WorkManager job. The companion's schedule enqueues this worker
 * under one unique name with a network constraint. doWork only logs on a background coroutine and
 * returns success at once, without waiting for it. The private helpers turn on geofence
 * downloading or fused location updates, each only when its setting is enabled. The location path
 * builds a high-accuracy request and a broadcast PendingIntent, so updates arrive as broadcasts
 * rather than in this worker.
 */
package com.lorsatix.dbsa.monitoring

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.LocationManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.R
import com.lorsatix.dbsa.fence.GeoFenceDownloader
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.DbsaHelper
import com.lorsatix.dbsa.utils.Dlog
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The worker for the DBSA Monitoring Service.
 *
 * @param context   The application context
 * @param params    Worker parameters
 */
class DbsaMonitoringService(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * The entry point for the Worker.
     *
     * @return      Returns the Results of the Worker, which is always a success
     */
    override fun doWork(): Result {
        // The coroutine is not awaited, so doWork can return before the log line is written, and a
        // failure inside it is only logged by invokeOnCompletion.
        GlobalScope.async {
            Dlog.i(applicationContext, "DbsaMonitoringService WorkManager Service: Service onStartCommand")
        }.invokeOnCompletion { exception ->
            if(exception != null) {
                Dlog.e(applicationContext, "Error in DbsaMonitoringService :", exception)
            }
        }
        // Success is returned whatever the coroutine does, so this worker never asks WorkManager
        // for a retry and the backoff set in schedule is not triggered from here.
        return Result.success()
    }

    /**
     * WorkManager calls this when the work is cancelled or its constraints stop holding; only a
     * log entry is written.
     */
    override fun onStopped() {
        super.onStopped()
        Dlog.i(applicationContext, "DbsaMonitoringServiceTest WorkManager - On Stop Job")
    }

    /**
     * Set up geofencing monitoring if enabled
     */
    private fun monitorGeoFencing() {
        // When geofencing is disabled, the method returns before any GeoFenceDownloader is
        // created.
        if(!Dbsa.isGeoFenceEnabled(applicationContext)) {
            Dlog.i(applicationContext, "Geo Fence is not enabled")
            return
        }
        GeoFenceDownloader().start(applicationContext)
    }

    /**
     * Set up geolocation if enabled
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // When location tracking is disabled, the method returns before any update request is
        // made.
        if(!Dbsa.isGeoLocationEnabled(applicationContext)) {
            Dlog.i(applicationContext, "Location tracking is not enabled")
            return
        }
        Dlog.i(applicationContext, "BackGround Service: Requesting location update. frequency = ${Dbsa.locationUpdateIntervalInMilliseconds(applicationContext)}")
        val fuseClient = LocationServices.getFusedLocationProviderClient(applicationContext);
        // The listeners run later and asynchronously; each outcome is logged, toasted and posted
        // as a notification.
        fuseClient.requestLocationUpdates(createLocationRequest(), getLocationPendingIntent())
                .addOnSuccessListener {
                    Dlog.i(applicationContext, "Registered for location update")
                    CommonUtils.obj.toast(applicationContext, "Registered for location update")
                    CommonUtils.obj.sendNotification(applicationContext, "Registered for location update")
                }
                .addOnFailureListener { e ->
                    Dlog.i(applicationContext, "Not Registered for location update")
                    CommonUtils.obj.toast(applicationContext, "Not Registered for location update")
                    CommonUtils.obj.sendNotification(applicationContext, "Not Registered for location update")
                }
        // This line runs right after the request is sent, before either listener fires, so it does
        // not mean registration succeeded.
        Dlog.i(applicationContext, "BackGround Service: DbsaLocation Updates Request Finished")
        val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider state is only logged; a disabled GPS does not stop or undo the request
        // above.
        val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isEnabled) {
            Dlog.i(applicationContext, "BackGround Service: GPS was Disabled")
        }
    }

    private fun createLocationRequest(): LocationRequest {
      Dlog.i(applicationContext, "Creating DbsaLocation Request")
      val locationRequest = LocationRequest()
      Dlog.i(applicationContext, "DbsaLocation update frequency = ${Dbsa.locationUpdateIntervalInMilliseconds(applicationContext)}")
      // Fastest interval and interval are the same setting, so with 60000 ms this request delivers
      // about one update per minute and none faster.
      locationRequest.fastestInterval = Dbsa.locationUpdateIntervalInMilliseconds(applicationContext)
      locationRequest.interval = Dbsa.locationUpdateIntervalInMilliseconds(applicationContext)
      locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
      Dlog.i(applicationContext, "DbsaLocation Request Created")
      return locationRequest
    }

    private fun getLocationPendingIntent() : PendingIntent {
        val intent = DbsaHelper.getBroadCastIntentFor(R.string.com_lorsatix_dbsa_LOCATION_UPDATE, applicationContext)
        // The fixed request code 101 with FLAG_UPDATE_CURRENT returns the same PendingIntent on
        // each call, updating its extras rather than creating a second one.
        return PendingIntent.getBroadcast(applicationContext, 101, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        fun schedule(context: Context, alarmFrequency: Int = 0) {
            // The job runs only while a network connection is available.
            val constraints = Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()

            // WorkManager raises periodic intervals below its 15-minute minimum, so this
            // five-minute value runs at most every 15 minutes.
            val myWork = PeriodicWorkRequest.Builder(DbsaMonitoringService::class.java, 5, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 20000L, TimeUnit.MILLISECONDS)
                .build()

            // With the unique name and REPLACE, each call to schedule cancels the existing
            // periodic job and enqueues this one, so only one copy is kept.
            WorkManager.getInstance().
                  enqueueUniquePeriodicWork(
                      "DBSA-MONITORING",
                      ExistingPeriodicWorkPolicy.REPLACE,
                      myWork)
        }
    }
}
