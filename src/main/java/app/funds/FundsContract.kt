package app.funds

import com.google.gson.annotations.SerializedName

/**
 * A funds list page's request: whether to show all funds, over which performance period
 * ("YTD"), for which portfolio, with the filters and search text the page starts with.
 */
data class FundsContract(
    @SerializedName("showAll") val showAll: String,
    @SerializedName("performancePeriod") val performancePeriod: String,
    @SerializedName("filters") val filters: Any?,
    @SerializedName("portfolioSelection") val portfolioSelection: PortfolioSelection,
    @SerializedName("searchText") val searchText: String
) {
    data class PortfolioSelection(@SerializedName("portfolioIdentity") val portfolioIdentity: String)
}
