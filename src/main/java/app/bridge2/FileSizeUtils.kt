package app.bridge2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Sizes of files picked for upload, in megabytes.
 */
object FileSizeUtils {

    /** Largest image upload, in MB. */
    const val MAX_IMAGE_SIZE_MB = 5f

    /** Largest upload of any other file type, in MB. */
    const val MAX_FILE_SIZE_MB = 10f

    /**
     * The size of the content behind the uri in MB, or 0 when the provider does not report it.
     */
    @JvmStatic
    fun getUploadFileSize(context: Context, uri: Uri): Float {
        var bytes = 0L
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) {
                bytes = cursor.getLong(index)
            }
        }
        return bytes / (1024f * 1024f)
    }

    /**
     * The upload limit for the content's type: MAX_IMAGE_SIZE_MB for images, otherwise
     * MAX_FILE_SIZE_MB.
     */
    @JvmStatic
    fun getMaxFileSize(context: Context, uri: Uri): Float {
        val type = context.contentResolver.getType(uri)
        return if (type != null && type.startsWith("image/")) MAX_IMAGE_SIZE_MB else MAX_FILE_SIZE_MB
    }
}
