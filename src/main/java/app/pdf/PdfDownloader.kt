/*
 * Saves downloaded content to files and announces finished downloads. Response bodies are streamed
 * into the app's external cache directory, under a timestamped or title-derived name, and handed
 * back as file URIs. downloadToFile instead copies content from a URI into the app's external
 * Downloads directory, under a name made unique by getUniqueFile, and then posts a notification
 * whose tap opens the file through a FileProvider URI. When an IOException occurs, it is logged
 * and the partial file is deleted where possible; callers get null or a toast rather than the
 * exception.
 */
package app.pdf

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.logging.Logger
import app.resources.DrawableIds
import app.resources.StringRes
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PdfDownloader {

    /**
     * @param feature used for the temp-file prefix
     */
    fun createCacheFile(context: Context, feature: String?): File =
        File(
            /* parent = */ context.externalCacheDir,
            /* child = */  "${feature ?: "temp"}_${System.currentTimeMillis()}.pdf"
        )

    /**
     * Creates a cache file named [title].
     * Falls back to a timestamp-based name when [title] is null, blank or has no usable file name.
     */
    fun createNamedCacheFile(context: Context, feature: String?, title: String?): File {
        // Only the last path segment of the title is kept, so "reports/q1.pdf" becomes "q1.pdf".
        // The title gets no ".pdf" appended. A blank title, or one whose last segment is blank,
        // "." or "..", falls back to "<feature or temp>_<millis>.pdf".
        val fileName = (if (!title.isNullOrBlank()) baseFileName(title) else null)
            ?: "${feature ?: "temp"}_${System.currentTimeMillis()}.pdf"
        return File(context.externalCacheDir, fileName)
    }

    /**
     * File(name).name drops any directory part, so the result is a single name inside the cache
     * directory; "." and ".." are rejected because they name directories rather than files.
     */
    private fun baseFileName(name: String): String? =
        File(name).name.takeUnless { it.isBlank() || it == "." || it == ".." }

    fun downloadToFile(context: Context, downloadUri: Uri, fileName: String) {
        // Declared outside both try blocks so that the copy-failure handler below can delete the
        // file created in the first block.
        var destinationFile: File? = null
        try {
            val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: throw IOException("External storage not available")
            // Any directory part of fileName is stripped before the uniqueness check.
            destinationFile = getUniqueFile(externalFilesDir, File(fileName).name)
            // The boolean result of createNewFile is ignored; an IOException here is reported
            // through the toast below, and the method aborts before copying.
            destinationFile.createNewFile()
        } catch (e: IOException) {
            Logger.logger.error(e, "Error creating file")
            Toast.makeText(context, context.getString(StringRes.pdf_file_cant_download), Toast.LENGTH_LONG).show()
            return
        }

        try {
            // ContentResolver.openInputStream can return null, so that case is checked before any
            // copy.
            val inputStream = context.contentResolver.openInputStream(downloadUri)
            if (inputStream == null) {
                Logger.logger.warn("Failed to open input stream from URI: $downloadUri")
                return
            }
            // The notification is posted only after the output stream has been closed without
            // error. Its extension comes from the caller's fileName, which shares the extension of
            // the uniquified name.
            inputStream.use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }

                // Show success notification
                destinationFile?.let { showDownloadNotification(it, context, getFileExtension(fileName)) }
            }
        } catch (e: IOException) {
            // This handler covers opening the stream and copying, so a partially written file is
            // deleted here.
            Logger.logger.error(e, "Error during download")
            Toast.makeText(context, context.getString(StringRes.pdf_file_cant_download), Toast.LENGTH_LONG).show()
            // Clean up temporary file on error
            if (destinationFile != null && !destinationFile.delete()) {
                Logger.logger.warn("Failed to delete temporary file")
            }
        }
    }

    /**
     * Returns the extension including its dot. Requiring dotIndex > 0 ignores a leading dot. For
     * example, "a.CSV" gives ".CSV", "x.tar.gz" gives ".gz", and both "noext" and ".hidden" give
     * ".pdf".
     */
    fun getFileExtension(fileName: String): String {
        // Ensure a period is present in the file name
        val dotIndex = fileName.lastIndexOf('.')
        return if (dotIndex > 0) {
            // Extract the substring from the dot position to the end
            fileName.substring(dotIndex)
        } else {
            // Default to .pdf if no extension is found
            ".pdf"
        }
    }

    /**
     * Streams the whole body into a new timestamped cache file. It returns a file: URI, or null
     * after an IOException, in which case the partial file is also deleted; use closes the body
     * stream in both cases.
     */
    fun saveResponseBody(
        context: Context,
        feature: String?,
        responseBody: ResponseBody
    ): Uri? {
        val destinationFile = createCacheFile(context, feature)
        return try {
            responseBody.byteStream().use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            Uri.fromFile(destinationFile)
        } catch (e: IOException) {
            Logger.logger.error(e, "Error writing file")
            // Clean up the destination file if an error occurs
            if (!destinationFile.delete()) {
                Logger.logger.warn("Failed to delete temporary file")
            }
            null
        }
    }

    /**
     * Same as [saveResponseBody] but uses [title] as the cache file name instead of a
     * timestamped temp name.
     */
    fun saveResponseBodyNamed(
        context: Context,
        feature: String?,
        responseBody: ResponseBody,
        title: String
    ): Uri? {
        // Unlike saveResponseBody, no timestamp is added when the title is usable, so repeated
        // saves under the same title write to the same cache path.
        val destinationFile = createNamedCacheFile(context, feature, title)
        return try {
            responseBody.byteStream().use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            Uri.fromFile(destinationFile)
        } catch (e: IOException) {
            Logger.logger.error(e, "Error writing file")
            if (!destinationFile.delete()) Logger.logger.warn("Failed to delete temporary file")
            null
        }
    }

    /**
     * Probes name, then name-1, name-2 and so on. For example, if "r.pdf" and "r-1.pdf" exist, the
     * result is "r-2.pdf". The base comes from substringBeforeLast and the extension from
     * getFileExtension, so "noext" is followed by "noext-1.pdf". Existence is only checked here;
     * the file is not created.
     */
    fun getUniqueFile(root: File, fileNameWithExtension: String): File {
        // Extract the file base name and extension
        val baseName = fileNameWithExtension.substringBeforeLast(".")
        val fileExtension = getFileExtension(fileNameWithExtension)

        var uniqueFile = File(root, fileNameWithExtension)
        var suffix = 0

        // Check for uniqueness by appending an incremental number (e.g., file-1.pdf, file-2.pdf, etc.)
        while (uniqueFile.exists()) {
            suffix++
            val newFileName = "$baseName-$suffix$fileExtension"
            uniqueFile = File(root, newFileName)
        }

        return uniqueFile
    }

    /**
     * Delegates directly to saveResponseBody.
     */
    fun saveResponse(context: Context, feature: String?, responseBody: ResponseBody): Uri? =
        saveResponseBody(context, feature, responseBody)

    /**
     * The authority packageName + ".provider" must match a FileProvider declared with a path
     * covering the file's directory; otherwise FileProvider.getUriForFile throws.
     */
    fun showDownloadNotification(file: File, context: Context, fileExtension: String) {
        // Create a file URI using FileProvider
        val fileUri = FileProvider.getUriForFile(
            /* context = */ context,
            /* authority = */ context.applicationContext.packageName + ".provider",
            /* file = */ file
        )

        // Only ".pdf" and ".csv" are mapped, case-insensitively; every other extension is opened
        // as a PDF.
        val mimeType = when (fileExtension.lowercase()) {
            ".pdf" -> "application/pdf"
            ".csv" -> "text/csv"
            else -> "application/pdf" // Default MIME type
        }
        // Intent to open the file
        val openFileIntent = Intent(Intent.ACTION_VIEW, fileUri).apply {
            setDataAndType(fileUri, mimeType)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The read grant lets the viewer app open the content URI without storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // FLAG_IMMUTABLE satisfies the requirement on Android 12 and later that every
        // PendingIntent declares its mutability.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ context.applicationContext,
            /* requestCode = */ 0,
            /* intent = */ openFileIntent,
            /* flags = */ PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The same "appchannel" id is used here and for the channel created below, so on API 26
        // and later the notification is posted to that channel.
        val builder = NotificationCompat.Builder(context, "appchannel").run {
            setContentTitle(file.name)
            setContentText("Download complete.")
            setSmallIcon(DrawableIds.ic_download_24px)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                /* id = */         "appchannel",
                /* name = */       "appchannel",
                /* importance = */ NotificationManager.IMPORTANCE_HIGH
            )
            // Channel creation runs on every call; re-creating an existing id does not duplicate
            // the channel.
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channel.id)
        }

        // Because the id is fixed at 1, each completed download replaces the previous download
        // notification.
        notificationManager.notify(
            /* id = */ 1,
            /* notification = */ builder.build()
        )
    }
}
