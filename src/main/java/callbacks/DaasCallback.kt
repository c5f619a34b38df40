package callbacks

import adapters.FirebaseAnalyticsAdapter
import app.model5.ParticularsInfo

/**
 * What a DAAS session reports back to the app; its analytics events go to analyticsProvider.
 */
class DaasCallback(val analyticsProvider: FirebaseAnalyticsAdapter) {

    /** A native function a page called (its name and the page's launch config). */
    fun onEvent(event: ParticularsInfo) = analyticsProvider.track(event)

    /** A quick link a page followed. */
    fun onQuickLink(event: ParticularsInfo) = analyticsProvider.track(event)
}
