/*
 * Implements FileSource on a given Context and java.net.URL, giving network streams, content
 * resolver reads and app-specific directories.
 */
package app.daas.core

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

class FileSourceImpl(private val context: Context) : FileSource {
    override fun openUrlStream(url: String): InputStream {
        val connection =
            (URL(url).openConnection() as URLConnection).apply {
                // Timeouts are in milliseconds: 60 seconds to connect and 600 seconds waiting for
                // data; getInputStream blocks, so call it off the main thread.
                connectTimeout = 60000
                readTimeout = 600000
            }
        return connection.getInputStream()
    }

    override fun openUri(uri: Uri): InputStream? {
        return context.contentResolver.openInputStream(uri)
    }

    override fun getDownloadDir(): File? {
        // App-specific external Downloads directory; null when shared storage is unavailable.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    }

    override fun getCacheDir(): File {
        return context.cacheDir
    }

    // Expose the Context here
    override fun getContext(): Context {
        return context
    }
}
