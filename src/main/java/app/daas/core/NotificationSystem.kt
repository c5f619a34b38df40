/*
 * Puts notification operations behind an interface, so callers such as DownloadNotifier create a
 * channel, build a Notification, then show it by id without touching NotificationManager directly.
 */
package app.daas.core

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

interface NotificationSystem {
    fun createChannel(channelId: String, name: String, importance: Int)
    fun showNotification(id: Int, notification: Notification)
    fun buildNotification(
        context: Context,
        channelId: String,
        title: String,
        text: String,
        iconRes: Int,
        pendingIntent: PendingIntent,
        autoCancel: Boolean
    ): Notification
}
