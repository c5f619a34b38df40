/*
 * Forwards notification, button click and tag tracking calls unchanged to the tracker returned by
 * BaseTracker's getTracker(), fetched anew on each call.
 */
package app.dependency

import android.content.Context
import com.lorsatix.calnovel.ui.home.model.Notification
import tracking.BaseTracker

class InboxTracker: BaseTracker() {
    fun trackNotification(context: Context, notification: Notification) {
        getTracker().trackNotification(context, notification)
    }

    fun trackButtonClick(pageName: String, btnName: String) {

        getTracker().trackButtonClick(pageName, btnName)
    }

    fun trackTag(tag: Map<String, Any?>) {
        getTracker().trackTag(tag)
    }
}
