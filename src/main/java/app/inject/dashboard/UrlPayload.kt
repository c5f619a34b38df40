/*
 * Pairs a required url with an optional title, both read from same-named JSON keys.
 */
package app.inject.dashboard

import com.google.gson.annotations.SerializedName

data class UrlPayload(
    @SerializedName("url") var url: String,
    @SerializedName("title") var title: String?
)
