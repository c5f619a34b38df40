/*
 * Abstracts file access: streams from URLs and content URIs, the download and cache directories,
 * and the Context.
 */
package app.daas.core

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream

interface FileSource {
    fun openUrlStream(url: String): InputStream
    fun openUri(uri: Uri): InputStream?
    fun getDownloadDir(): File?

    fun getCacheDir(): File

    fun getContext(): Context
}
