/*
 * Carries the opening type and dynamic banner flag sent as journey metadata.
 */
package app.accountopening

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("openingType") private var openingType: String?,
    @SerializedName("isDynamicBannerEnabled") private var isDynamicBannerEnabled: Boolean?,
)
