package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * The same NATIVE_DEEPLINK payload read for a native screen (home loans, pelvetia, cards,
 * digiPortfolio): the screen's name and the account or portfolio it opens on.
 */
data class L2Deeplink(
    @SerializedName("deeplink") var deeplink: String,
    @SerializedName("params") var params: L2Params?
)
