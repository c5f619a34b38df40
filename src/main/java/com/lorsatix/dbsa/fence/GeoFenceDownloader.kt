package com.lorsatix.dbsa.fence

import android.content.Context
import com.lorsatix.dbsa.utils.Dlog

/**
 * Fetches the geo-fences the monitoring plugin watches. The plugin's fence list comes from its
 * own cloud store, which is not part of the app, so no fence is registered; the start is logged.
 */
class GeoFenceDownloader {

    fun start(context: Context) {
        Dlog.i(context, "Geo fence download: no fence list is configured")
    }
}
