/*
 * Groups cards and portfolio details, and either list may be null.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class Accounts(
    @SerializedName("cards") val cards: List<Card>?,
    @SerializedName("portfolioDetails") val portfolioDetails: List<DaasPortfolioDetail>?
)
