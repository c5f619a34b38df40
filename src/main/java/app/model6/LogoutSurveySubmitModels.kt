/*
 * Holds the top-level body sent to the logout-survey page, pairing the survey metadata with
 * customer and device details.
 */
package app.model6

import app.model3.DeviceInfo
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * mfeName, landingPage and entryPoint default to empty, because constructReactModel sets only mfe,
 * metadata, customer and deviceInfo.
 */
data class LogoutSurveySubmitModels(
    @SerializedName("mfeName") var mfeName: String = "",
    @SerializedName("landingPage") override var landingPage: String = "",
    @SerializedName("entryPoint") override var entryPoint: String = "",
    @SerializedName("mfe")
    private var mfe: String,

    @SerializedName("metadata")
    private val metadata: Any?,

    @SerializedName("customer")
    private val customer: Customer,

    @SerializedName("deviceInfo")
    private val deviceInfo: DeviceInfo,
) : NavigationTarget
