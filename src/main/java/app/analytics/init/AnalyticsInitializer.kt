/*
 * Wraps the given FirebaseAnalytics in an adapter inside a new DaasCallback and sets it on the
 * session holder's instance, if one exists.
 */
package app.analytics.init

import adapters.FirebaseAnalyticsAdapter
import callbacks.DaasCallback
import com.google.firebase.analytics.FirebaseAnalytics
import daas.bridge.DaasSessionHolder

object AnalyticsInitializer {

    fun initialize(firebase: FirebaseAnalytics?) {

        val callback = DaasCallback(

            analyticsProvider = FirebaseAnalyticsAdapter(firebase)
        )

        DaasSessionHolder.getInstance()?.callback = callback
    }
}
