package app.valsaren

import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * The CPF/SRS page's start state: where it loads from, the customer and their preferences, the
 * environment and the landing state.
 */
data class AppConfig(
    @SerializedName("webBridge") val webBridge: String,
    @SerializedName("customerPreferences") val customerPreferences: CustomerPreferences,
    @SerializedName("environmentConfig") val baseUrl: EnvironmentConfig,
    @SerializedName("userInfo") val userInfo: CustomerInfo,
    @SerializedName("landingProps") val landingProps: CpfLandingProps,
    @SerializedName("adobeAnalyticsAppId") val adobeAnalyticsAppId: String,
    override val landingPage: String = "cpf-srs",
    override val entryPoint: String = "dashboard"
) : NavigationTarget
