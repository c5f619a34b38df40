/*
 * Holds locale, app brand and a mutable theme that is typed as AnalyticsContext.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class CustomerPreferences(
    @SerializedName("locale") val locale: String?,
    @SerializedName("theme") var theme: AnalyticsContext,
    @SerializedName("appBrand") val appBrand: String
)
