package app.deeplink4

import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * The invest page's model a deep link launches it with: its landing page and entry point, and
 * where the link points (metaData.deepLinkPoint).
 */
data class ApplyPLWithoutCCCLInputForm1Contract(
    override val landingPage: String = "",
    override val entryPoint: String = "",
    @SerializedName("metaData") val metaData: MetaData? = null
) : NavigationTarget
