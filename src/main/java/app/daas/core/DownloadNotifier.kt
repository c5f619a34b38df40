/*
 * Posts a high-importance notification for a finished download; tapping it opens the file through
 * a FileProvider content URI as a PDF. All steps go through the injected NotificationSystem: the
 * channel is created first, then the notification is built and shown.
 */
package app.daas.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import res.DrawableIds
import java.io.File

class DownloadNotifier(private val notificationSystem: NotificationSystem) {

    fun showDownloadComplete(context: Context, file: File, downloadMessage: String?) {
        // Current time in milliseconds truncated to Int; it is also the PendingIntent request
        // code, so each notification gets its own intent.
        val notificationId = System.currentTimeMillis().toInt()

        val channelId = "daasChannel"
        notificationSystem.createChannel(channelId, "syviro", NotificationManager.IMPORTANCE_HIGH)

        // The authority must match a FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.provider",
            file
        )
        val viewIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            setDataAndType(uri, "application/pdf")
            // Read permission on the URI is granted so the viewing app can open the file.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            viewIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = notificationSystem.buildNotification(
            context = context,
            channelId = channelId,
            title = file.name,
            text = downloadMessage ?: "Download complete.",
            iconRes = DrawableIds.ic_download,
            pendingIntent = pendingIntent!!,
            autoCancel = true
        )
        notificationSystem.showNotification(notificationId, notification)
    }
}
