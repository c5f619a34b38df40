/*
 * Gson model for the deep-link point that picks the launch destination.
 */
package app.deeplink4

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("deepLinkPoint")
    val deepLinkPoint: String? = ""
)
