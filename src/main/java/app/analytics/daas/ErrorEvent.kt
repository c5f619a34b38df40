/*
 * Wraps an error code and message as a Firebase-only analytics event whose attributes are those
 * two strings under fixed keys.
 */
package app.analytics.daas

import app.analytics.AnalyticsProvider
import app.model5.ParticularsInfo

class ErrorEvent(
    private val error_code: String,
    private val error_message: String
) : ParticularsInfo {

    override fun getTitle(): String {
        return "DAAS_error_event"
    }

    override fun getItems(): List<AnalyticsProvider> {
        return supportedPlatforms
    }

    /**
     * Both inputs are non-null Strings, so this map never holds null.
     */
    override fun getAttributes(): Map<String, Any> {
        return mapOf(
            "error_event_code" to error_code,
            "error_event_message" to error_message
        )
    }

    companion object {
        val supportedPlatforms = listOf(AnalyticsProvider.FIREBASE)
    }
}
