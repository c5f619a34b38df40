package dps

import com.google.gson.annotations.SerializedName

/**
 * The portfolio a digiPortfolio (DPS) page opens on: the page receives it as its page data.
 */
data class BookmarkResponse(
    @SerializedName("groupCode")
    val groupCode: String,
    @SerializedName("accountCode")
    val accountCode: String,
    @SerializedName("segmentClassification")
    val segmentClassification: String
)
