package app.util

import okhttp3.MediaType

/**
 * The media type this string names, or null when it is not one (OkHttp 4's name for
 * MediaType.parse).
 */
fun String.toMediaTypeOrNull(): MediaType? = MediaType.parse(this)
