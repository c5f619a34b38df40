package dps

import com.google.gson.annotations.SerializedName

/**
 * Where a digiPortfolio (DPS) card sends the customer: a DPS page by its name ("landing",
 * "monitor", ...) or a full address.
 */
data class CtaData(
    @SerializedName("page") val page: String? = null,
    @SerializedName("url") val url: String? = null,
)
