package helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns MyInfo's coded values and dates into what the personal details screen shows.
 */
object PersonalDetailsFormatter {

    /** MyInfo's nationality and race codes and what they read as; other values have no translation. */
    private val codes = mapOf(
        "SG" to "Singapore Citizen",
        "MY" to "Malaysian",
        "CN" to "Chinese",
        "IN" to "Indian",
        "ID" to "Indonesian",
        "PH" to "Filipino",
        "MA" to "Malay",
        "EU" to "Eurasian",
        "XX" to "Others"
    )

    @JvmStatic
    fun translateValue(value: String?): String? = value?.let { codes[it.trim().uppercase(Locale.ROOT)] }

    /** The date in the target pattern, or "" when it does not read in the source pattern. */
    @JvmStatic
    fun convertDate(fromPattern: String, toPattern: String, value: String): String {
        val from = SimpleDateFormat(fromPattern, Locale.ENGLISH).apply { isLenient = false }
        return try {
            val date = from.parse(value) ?: return ""
            SimpleDateFormat(toPattern, Locale.ENGLISH).format(date)
        } catch (e: ParseException) {
            ""
        }
    }
}
