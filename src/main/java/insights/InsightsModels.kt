package insights

import app.inject.dashboard.UatEnv
import com.google.gson.annotations.SerializedName

/**
 * What the insights bottom sheet is opened with. The brand fields are filled in just before the
 * sheet's page receives it.
 */
class InsightsRequestParams {
    @SerializedName("isSolvazaBrand") private var isSolvazaBrand: Boolean = false
    @SerializedName("brandName") private var brandName: String? = null

    fun setSolvazaBrand(isSolvazaBrand: Boolean) {
        this.isSolvazaBrand = isSolvazaBrand
    }

    fun setBrandName(brandName: String?) {
        this.brandName = brandName
    }
}

/** The customer as the insights pages know them. */
data class InsightsUserInfo(
    @SerializedName("userId") val userId: String,
    @SerializedName("segment") val segment: String,
    @SerializedName("cid") val cid: String,
    @SerializedName("deviceId") val deviceId: String
)

/**
 * What an insights page shows: the bottom sheet's request, or the full page's intent, for the
 * brand's channel.
 */
data class InsightsRequestConfig(
    @SerializedName("request") val request: InsightsRequestParams? = null,
    @SerializedName("intentL3") val intentL3: String? = null,
    @SerializedName("channel") val channel: String,
    @SerializedName("isPersoneticsEnabled") val isPersoneticsEnabled: Boolean
)

/** The argument of an insights page's window.initiateWebView. */
data class InsightsPayload(
    @SerializedName("action") val action: String,
    @SerializedName("user") val user: InsightsUserInfo,
    @SerializedName("config") val config: InsightsRequestConfig,
    @SerializedName("bearer") val bearer: String?,
    @SerializedName("uatEnv") val uatEnv: UatEnv?
)
