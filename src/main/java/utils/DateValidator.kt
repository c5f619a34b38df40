package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the portfolio screens' requests.
 */
object DateValidator {

    /**
     * True when value holds something: neither null nor blank.
     */
    @JvmStatic
    fun isValid(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

    /**
     * The current time as requests carry it, in ISO 8601 (UTC), e.g. "2026-12-15T04:30:00.000Z".
     */
    @JvmStatic
    fun getTimestamp(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    /**
     * The customer's segment as a request header carries it: Base64 of its UTF-8 bytes.
     */
    @JvmStatic
    fun encodeSegment(segment: String?): String {
        return android.util.Base64.encodeToString((segment ?: "").toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)
    }

    /**
     * True when json parses as an object of the class (Gson).
     */
    @JvmStatic
    fun isValidJson(json: String?, type: Class<*>): Boolean {
        if (json.isNullOrBlank()) {
            return false
        }
        return try {
            com.google.gson.Gson().fromJson(json, type) != null
        } catch (e: com.google.gson.JsonParseException) {
            false
        }
    }
}
