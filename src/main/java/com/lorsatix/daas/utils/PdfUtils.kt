/*
 * Turns Base64 "blob" data or an http(s) URL into a PDF file in the app cache and returns a file
 * Uri; it also copies downloads into the download directory, shares PDFs through a chooser and
 * posts a completion notification. convertToLocalUri resets the size limits and buffer size on
 * every call, and copyWithLimit and validateFile later read those same object-level fields, so
 * sharePdf applies whatever limit the latest conversion set. Blob data goes through
 * saveResponseToCache and URLs through downloadPdfFromUrl, both writing under pdf_temp in the
 * cache via fileInDir. Failures are logged and returned as null.
 */
package com.lorsatix.daas.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.daas.core.AndroidNotificationSystem
import app.daas.core.DownloadNotifier
import app.daas.core.FileSource
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.ResponseBody

object PdfUtils {
    /**
     * Mutable limits shared by all calls; convertToLocalUri overwrites all three at its start,
     * either from maxFileSizeMB or back to these defaults.
     */
    private var maxFileSize = 15 * 1024 * 1024L // Default 15MB
    private var maxDownloadSize = 20 * 1024 * 1024L // Default 20MB for response body
    private var bufferSize = 8192 // Default 8KB buffer
    private var notifier : DownloadNotifier?=null

    class InvalidFileExtensionException(message: String) : Exception(message)
    class FileSizeExceededException(message: String) : Exception(message)
    class EmptyFileContentException(message: String) : Exception(message)

    suspend fun convertToLocalUri(fileProvider: FileSource, type: String, data: String, fileName: String,
                                  maxFileSizeMB: Int?): Uri? = withContext(Dispatchers.IO) {
        // Update max sizes if provided
        maxFileSizeMB?.let {
            // The trailing L makes the final multiplication Long; for maxFileSizeMB = 20 this
            // gives 20,971,520 bytes.
            maxFileSize = it * 1024 * 1024L // Convert MB to bytes
            // Base64 grows data by about 4/3. For 10 MB: 10 * 1.36 = 13.6 MB, which
            // allows 14,260,633 characters.
            maxDownloadSize = (it * 1.36 * 1024 * 1024).toLong() // Leave room for Base64 encoding overhead

            // Set buffer size based on file size
            bufferSize = when {
                // Branches are tried top to bottom and the first bound that holds wins: 20 MB
                // fails the 5 MB and 15 MB bounds but fits 30 MB, so it gets a 16384-byte buffer.
                maxFileSize <= 5 * 1024 * 1024 -> 4096      // 4KB buffer for small files (less than or equal to 5MB)
                maxFileSize <= 15 * 1024 * 1024 -> 8192      // 8KB buffer for medium files (less than or equal to 15MB)
                maxFileSize <= 30 * 1024 * 1024 -> 16384     // 16KB buffer for large files (less than or equal to 30MB)
                maxFileSize <= 50 * 1024 * 1024 -> 32768     // 32KB buffer for extra large files (less than or equal to 50MB)
                else -> 65536      // 64KB buffer for huge files (more than 50MB)
            }
        } ?: run {
            // With no size given, the defaults are restored so a limit from an earlier call does
            // not carry over.
            maxFileSize = 15 * 1024 * 1024L
            maxDownloadSize = 20 * 1024 * 1024L
            bufferSize = 8192
        }

        try {
            // Type matching is case-insensitive, so "BLOB" or "Url" are accepted; any other type
            // yields null.
            when (type.lowercase()) {
                "blob" -> {
                    // Check base64 data size
                    if (data.length > maxDownloadSize) {
                        // The raw string, prefix included, is checked against the encoded limit
                        // before decoding, so oversized input is rejected without allocating the
                        // decoded bytes.
                        throw FileSizeExceededException("Base64 data exceeds maximum size limit")
                    }

                    // Everything up to the first comma is dropped, which removes a
                    // "data:application/pdf;base64," prefix; input without a comma is kept whole.
                    val base64Data = data.substringAfter(",")
                    if (base64Data.isBlank()) {
                        throw EmptyFileContentException("Invalid Base64 data: empty content")
                    }

                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // general Exception handler below turns into null.
                    val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)

                    // Verify decoded file size
                    if (decodedBytes.size > maxFileSize) {
                        throw FileSizeExceededException("Decoded file exceeds maximum size limit of ${maxFileSize / (1024 * 1024)}MB")
                    }

                    // Wrapping the bytes in a ResponseBody lets saveResponseToCache stream them
                    // through copyWithLimit with the same buffer and limit as a network download.
                    val responseBody = ResponseBody.create(MediaType.parse("application/pdf"), decodedBytes)
                    saveResponseToCache(fileProvider,responseBody, fileName)
                }
                "url" -> {
                    val uri = Uri.parse(data)
                    // Only http and https are fetched; other schemes such as file or content are
                    // logged and produce null.
                    when (uri.scheme?.lowercase()) {
                        "http", "https" -> {
                            downloadPdfFromUrl(fileProvider,uri, fileName)
                        }
                        else -> {
                            Logger.logWarning("Unsupported URI scheme: ${uri.scheme}")
                            null
                        }
                    }
                }
                else -> {
                    Logger.logWarning("Unsupported data type: $type")
                    null
                }
            }
        } catch (e: FileSizeExceededException) {
            // Size violations from decoding or from copyWithLimit inside saveResponseToCache land
            // here; copyWithLimit's exception is not an IOException, so saveResponseToCache does
            // not catch it.
            Logger.logException(e, "Failed to validate file size")
            null
        } catch (e: Exception) {
            Logger.logException(e, "Failed to convert to local URI")
            null
        }
    }


    /**
     * Copies content from this input stream to the output stream with size limit check
     * @param output Destination output stream
     */
    private fun InputStream.copyWithLimit(output: FileOutputStream) {
        // Reads in bufferSize chunks and checks the running total before each write, so the chunk
        // that crosses maxFileSize is never written.
        val buffer = ByteArray(bufferSize)
        var bytesRead: Int
        var totalBytesRead = 0L

        while (read(buffer).also { bytesRead = it } != -1) {
            totalBytesRead += bytesRead
            if (totalBytesRead > maxFileSize) {
                throw FileSizeExceededException("File exceeds maximum size limit of ${maxFileSize / (1024 * 1024)}MB")
            }
            output.write(buffer, 0, bytesRead)
        }
    }

    /**
     * Copies the content behind downloadUri into a uniquely named file in the download directory
     * and notifies on success; errors are logged, not thrown. This copy uses copyTo, without the
     * size limit of the cache paths.
     */
    fun downloadFile(
        activity: ComponentActivity,
        fileProvider: FileSource,
        downloadUri: Uri,
        fileName: String,
        downloadMessage: String?
    ) {
        var outputFile: File? = null

        // A null download directory is turned into an IOException so it shares the logging of a
        // failed createNewFile.
        try {
            // Get the download directory and pick a unique file name in it
            outputFile = fileProvider.getDownloadDir()?.let { uniqueFile(it, fileName) }
                ?: throw IOException("External storage not available")

            outputFile.createNewFile()
        } catch (e: IOException) {
            Logger.logError(e,"Error creating file")
        }

        // Nothing to write to if no file could be set up
        if (outputFile == null) return

        // outputFile is null here only if the directory lookup or uniqueFile failed; if
        // createNewFile alone threw, the copy is still attempted.
        try {
            // Open input stream from the provided URI
            val inputStream: InputStream? = fileProvider.openUri(downloadUri)

            // A null stream from openUri means nothing was copied, so the file created above is
            // deleted.
            inputStream?.use { input ->
                // Copy the data from the input stream to the output file
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }

                // After successful download, show notification
                outputFile?.let {
                    showDownloadNotification(it,fileProvider.getContext(), activity,downloadMessage)
                }
            } ?: run {
                Logger.logMessage("Failed to open input stream from URI: $downloadUri")
                outputFile?.delete()
            }
        } catch (e: IOException) {
            // On a read or write failure the partial file is removed so no truncated download
            // remains.
            Logger.logError(e, "Error during download")
            outputFile?.delete() // Clean up if something went wrong
        }
    }

    /**
     * The extension check runs before any file is created; the temp file takes fileName directly,
     * so an existing file of that name in pdf_temp is overwritten.
     */
    private fun downloadPdfFromUrl(fileProvider: FileSource, url: Uri, fileName: String): Uri? {
        return try {
            checkPdfExtension(fileName)
            val tempDir = File(fileProvider.getCacheDir(), "pdf_temp").apply { mkdir() }
            // fileInDir throws IOException for names such as "../x.pdf" that resolve outside
            // pdf_temp, which the outer handler turns into null.
            val tempFile = fileInDir(tempDir, fileName)
            try {
                fileProvider.openUrlStream(url.toString()).use { inputStream ->
                    tempFile.outputStream().use { outputStream ->
                        inputStream.copyWithLimit(outputStream)
                    }
                }
            } catch (e: Exception) {
                // The partial temp file is deleted before rethrowing, so the outer handlers only
                // log and return null.
                tempFile.delete()
                throw e
            }
            Uri.fromFile(tempFile)
        } catch (e: InvalidFileExtensionException) {
            Logger.logError(e,"Invalid extension for URL download")
            null
        } catch (e: Exception) {
            Logger.logError(e, "Failed to download PDF from URL")
            null
        }
    }

    fun getExtension(fileName: String): String {
        // Takes everything from the first dot: "report.v2.pdf" gives ".v2.pdf", while a name with
        // no dot or starting with one, such as ".pdf", gives ".pdf".
        val idx = fileName.indexOf('.')
        return if (idx > 0) fileName.substring(idx) else ".pdf"
    }

    private fun saveResponseToCache(fileProvider: FileSource, responseBody: ResponseBody, fileName: String): Uri? {
        val tempDir = File(fileProvider.getCacheDir(), "pdf_temp").apply { mkdirs() }
        // fileInDir runs outside the try, so its IOException for an escaping name reaches
        // convertToLocalUri's handler instead of being logged here.
        val outputFile = fileInDir(tempDir, fileName)

        try {
            outputFile.outputStream().use { output ->
                responseBody.byteStream().copyWithLimit(output)
            }
            return Uri.fromFile(outputFile)

        } catch (e: IOException) {
            Logger.logException(e, "Error writing file");
            outputFile.delete()
            return null
        }
    }


    // Resolves a file name within the given directory, rejecting names that lead outside it
    private fun fileInDir(dir: File, name: String): File {
        val file = File(dir, name)
        // The trailing separator stops a sibling such as "pdf_temp2" from passing the prefix test;
        // canonicalPath resolves ".." and symbolic links before comparing.
        val basePath = dir.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(basePath)) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    // Enhanced file naming with extension check
    private fun uniqueFile(root: File, desiredName: String): File {
        // sanitizeFileName always returns a name ending in .pdf in some letter case, so the
        // extension is that suffix and numbering goes before it: if "report.pdf" exists,
        // "report-1.pdf", then "report-2.pdf", are tried.
        val cleanName = sanitizeFileName(desiredName)
        val baseName = cleanName.substringBeforeLast(".")
        val extension = cleanName.substring(baseName.length)

        var candidate = File(root, cleanName)
        var counter = 0

        while (candidate.exists()) {
            counter++
            val newName = "$baseName-$counter$extension"
            candidate = File(root, newName)
        }
        return candidate
    }

    private fun sanitizeFileName(fileName: String): String {
        // Remove invalid characters for all platforms
        var safeName = fileName.replace(Regex("[/\\\\:*?\"<>|]"), "_")
            .replace(Regex("\\.{2,}"), "_")  // Replace multiple consecutive dots (e.g., .. with _)
            .trim()

        // Ensure the file name isn't empty or invalid after cleanup
        if (safeName.isBlank()) {
            // An empty or all-space input is blank after trim and gets this default name.
            safeName = "document.pdf"
        }

        // Ensure the file ends with .pdf extension
        if (!safeName.endsWith(".pdf", ignoreCase = true)) {
            // Any other extension is swapped for .pdf, and a name without a dot keeps its whole
            // text: "notes.txt" becomes "notes.pdf", "a/b" becomes "a_b.pdf".
            safeName = safeName.substringBeforeLast(".") + ".pdf"
        }
        return safeName
    }

    private fun requestNotificationPermission(activity: ComponentActivity) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions make no request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED ) return
        // showDownloadNotification returns right after this, so the download that triggered the
        // request gets no notification.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            101 // request code
        )
    }

    private fun checkPdfExtension(fileName: String) {
        if (!fileName.endsWith(".pdf", ignoreCase = true)) {
            throw InvalidFileExtensionException("File must have a PDF extension (.pdf)")
        }
    }

    /**
     * Expects a file Uri such as those convertToLocalUri returns, since only its path locates the
     * file; other apps then receive it as a FileProvider content Uri.
     */
    fun sharePdf(fileProvider: FileSource, shareUri : Uri) {
        val uriPath = shareUri.path
        if (uriPath.isNullOrBlank()) {
            Logger.logWarning("Cannot share PDF: URI path is null or empty")
            return
        }

        val file = File(uriPath)
        // validateFile also rejects files larger than the current maxFileSize, which is whatever
        // the latest convertToLocalUri call set.
        if (!validateFile(file)) return

        if (!file.exists() || !file.canRead()) {
            Logger.logWarning("Cannot share PDF: File does not exist or is not readable: ${file.path}")
            return
        }

        try {
            // The authority must match a FileProvider declared as packageName plus ".provider";
            // getUriForFile throws IllegalArgumentException otherwise or when the file lies
            // outside its configured paths, and that is caught below.
            val fileUri = FileProvider.getUriForFile(
                fileProvider.getContext(),
                "${fileProvider.getContext().applicationContext.packageName}.provider", file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, fileUri)
                // Without the read grant the receiving app could not open the content Uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(shareIntent, null)
            // NEW_TASK is needed because the context used to start the chooser may not be an
            // activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            fileProvider.getContext().startActivity(chooser)
        } catch (e: Exception) {
            Logger.logException(e,"Error sharing PDF")
        }
    }

    private fun validateFile(file: File): Boolean {
        // Checks run in order and the first failing one decides the logged reason; a missing file
        // fails canRead first.
        return when {
            !file.canRead() -> {
                Logger.logWarning("Cannot share PDF: File is not readable: ${file.path}")
                false
            }
            !file.isFile -> {
                Logger.logWarning("Cannot share PDF: Path is not a file: ${file.path}")
                false
            }
            file.length() > maxFileSize -> {
                Logger.logWarning("Cannot share PDF: File exceeds size limit")
                false
            }
            else -> true
        }
    }

    private fun showDownloadNotification(file: File,
                                         context: Context,
                                         activity: ComponentActivity,
                                         downloadMessage: String?) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestNotificationPermission(activity)
            return
        }
        val system = AndroidNotificationSystem(context)
        // A new notifier replaces the stored one on every notified download.
        notifier = DownloadNotifier(system)
        notifier?.showDownloadComplete(context, file, downloadMessage)
    }
}
