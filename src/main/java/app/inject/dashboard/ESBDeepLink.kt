package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * A NATIVE_DEEPLINK payload from the home's page: the deep link (a screen name or an app path,
 * possibly Java-escaped) and its parameters (symbol, promo code, ...).
 */
data class ESBDeepLink(
    @SerializedName("deeplink") var deeplink: String,
    @SerializedName("params") var params: Params?
)
