/*
 * Gson payload for the NTCOnboarding front end. The landing page and entry point default to empty,
 * and isMobile defaults to true.
 */
package app.ntc.daas

import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

data class NtcModel(
    @SerializedName("mfeName")
    var mfeName: String = "NTCOnboarding",
    @SerializedName("landingPage")
    override var landingPage: String = "",
    @SerializedName("entryPoint")
    override var entryPoint: String = "",
    @SerializedName("isMobile")
    private val isMobile: Boolean = true
) : NavigationTarget
