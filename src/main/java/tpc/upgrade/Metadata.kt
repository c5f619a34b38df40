/*
 * Carries the analytics theme and segment indicator for the upgrade MFE. entryFrom and
 * landingPageForMfe default to tpc-upgrade when omitted, as they are when TpcModel is built.
 */
package tpc.upgrade

import app.model3.AnalyticsContext
import com.google.gson.annotations.SerializedName

data class Metadata(

    @SerializedName("theme")
    private val theme: AnalyticsContext?,

    @SerializedName("segmentIndicator")
    private val segmentIndicator: String,

    @SerializedName("entryFrom")
    private val entryFrom: String = "tpc-upgrade",

    @SerializedName("landingPageForMfe")
    private val landingPageForMfe: String = "tpc-upgrade"
)
