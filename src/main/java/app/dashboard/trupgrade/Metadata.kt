/*
 * Metadata sent inside the screen model; theme and segment defaults are read from ApiUrls each
 * time an instance is built, and entryFrom defaults to "apply".
 */
package app.dashboard.trupgrade

import app.model3.AnalyticsContext
import app.webbridge.ApiUrls
import com.google.gson.annotations.SerializedName

internal data class Metadata(
    @SerializedName("theme") val theme: AnalyticsContext? = ApiUrls.themeProvider.currentTheme(),
    @SerializedName("segmentIndicator") val segmentIndicator: String = ApiUrls.segmentIndicator(),
    @SerializedName("entryFrom") val entryFrom: String? = "apply"
)
