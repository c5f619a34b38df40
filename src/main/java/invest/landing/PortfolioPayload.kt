package invest.landing

import com.google.gson.annotations.SerializedName

/**
 * The portfolio summary page's payload: the portfolio inquiry response it shows, kept by the app
 * as "portfolioInquiryResponse" for the wealth screens opened from it.
 */
data class PortfolioPayload(
    @SerializedName("portfolioResponse") val portfolioResponse: Any? = null,
)
