/*
 * Holds display preferences read from JSON: the contrast and privacy switches are nullable
 * booleans, and the theme maps to an AnalyticsContext object.
 */
package app.carddetail.daas

import com.google.gson.annotations.SerializedName

import app.model3.AnalyticsContext

data class CustomerPref(
    @SerializedName("isHighContrast")
    val isHighContrast: Boolean?,
    @SerializedName("isPrivacyModeEnabled")
    val isPrivacyModeEnabled: Boolean?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("theme")
    val theme: AnalyticsContext?
)
