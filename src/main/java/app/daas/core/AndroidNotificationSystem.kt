/*
 * Implements NotificationSystem on the platform NotificationManager, taken once from the
 * application context at construction: channels are created, notifications built with
 * NotificationCompat and posted by id.
 */
package app.daas.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

class AndroidNotificationSystem(private val appContext: Context) : NotificationSystem {

    private val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun createChannel(channelId: String, name: String, importance: Int) {
        // Notification channels exist only from API 26 (O); on older versions this call does
        // nothing and the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, name, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun showNotification(id: Int, notification: Notification) {
        // Posting with an id that is already shown replaces that notification.
        notificationManager.notify(id, notification)
    }

    override fun buildNotification(
        context: Context,
        channelId: String,
        title: String,
        text: String,
        iconRes: Int,
        pendingIntent: android.app.PendingIntent,
        autoCancel: Boolean
    ): Notification {
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(iconRes)
            .setContentIntent(pendingIntent)
            .setAutoCancel(autoCancel)
            .build()
    }
}
