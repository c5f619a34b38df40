/*
 * Loads an event-tag configuration from a bundled JSON asset with Gson and forwards analytics
 * calls to AppsFlyer. Event tracking is skipped in test mode, and a customer id is set only when
 * it is non-blank.
 */
@file:JvmName("AppsFlyerTracker")

package app.analytics6

import app.analytics5.AppsFlyerEvent
import android.content.Context
import app.tagging.EventTaggingResponse
import com.appsflyer.AppsFlyerLib
import com.google.gson.GsonBuilder
import app.support.FeatureFlags2
import java.io.IOException

@Throws(IOException::class)
fun loadEventConfig(context: Context): EventTaggingResponse? {
    val json = context.readAssetText("appsflyer_event_tag.json")
    val gson = GsonBuilder().create()
    return gson.fromJson(json, EventTaggingResponse::class.java)
}


@Throws(IOException::class)
fun Context.readAssetText(fileName: String): String {
    // use closes the reader, and with it the asset stream, even when readText throws.
    return assets.open(fileName).bufferedReader().use { it.readText() }
}


fun trackEvent(eventName: String) {

    if (!FeatureFlags2.isTestMode()) {
        AppsFlyerEvent.AppsFlyerEventBuilder()
            .build()
            .trackEvent(eventName)

    }

}


fun setCustomerId(sysgenID: String?) {
    if (!sysgenID.isNullOrBlank()){
        AppsFlyerLib.getInstance().setCustomerUserId(sysgenID)
    }

}
