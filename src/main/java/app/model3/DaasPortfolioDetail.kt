/*
 * Pairs a portfolio id with its nickname, as listed in Accounts.portfolioDetails.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class DaasPortfolioDetail(
    @SerializedName("portfolioId") val portfolioId: String,
    @SerializedName("portfolioNickName") val portfolioNickName: String
)
