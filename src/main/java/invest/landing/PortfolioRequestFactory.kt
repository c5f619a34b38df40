package invest.landing

import com.lorsatix.sg.syviro.MBApplication
import daas2.JsonUtils
import org.json.JSONObject

/**
 * The portfolios the portfolio summary page left ("portfolioInquiryResponse", see
 * [PortfolioPayload]) as the invest pages' requests name them.
 */
object PortfolioRequestFactory {

    /** The first portfolio's identity ("portfolioList"[0]."portfolioId"); "" when there is none. */
    @JvmStatic
    fun getFirstPortfolioIdentity(): String {
        val response = MBApplication.getAppData()["portfolioInquiryResponse"] ?: return ""
        return JSONObject(JsonUtils.toJson(response)).optJSONArray("portfolioList")
            ?.optJSONObject(0)?.optString("portfolioId").orEmpty()
    }
}
