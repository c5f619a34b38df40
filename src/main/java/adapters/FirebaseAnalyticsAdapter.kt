package adapters

import android.os.Bundle
import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends DAAS analytics events to Firebase; without a Firebase instance nothing is sent.
 */
class FirebaseAnalyticsAdapter(private val firebase: FirebaseAnalytics?) {

    /**
     * Logs the event under its title, with its attributes as text parameters, when the event
     * lists Firebase among its providers. Null attributes are left out.
     */
    fun track(event: ParticularsInfo) {
        if (firebase == null || !event.getItems().contains(AnalyticsProvider.FIREBASE)) {
            return
        }
        val params = Bundle()
        for ((key, value) in event.getAttributes()) {
            if (value != null) {
                params.putString(key, value.toString())
            }
        }
        firebase.logEvent(event.getTitle(), params)
    }
}
