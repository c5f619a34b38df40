/*
 * Metadata nested in CDPDaasModels. theme and segmentIndicator are computed from ApiUrls each time
 * an instance is made without them, while gracefulDegradation has no default and must always be
 * passed, even as null.
 */
package cdp.assettransfer

import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesItem
import com.google.gson.annotations.SerializedName
import app.webbridge.ApiUrls
import daasmodel.AnalyticsContext

data class Metadata(

    @SerializedName("theme")
    val theme: AnalyticsContext? = ApiUrls.theme(),

    @SerializedName("segmentIndicator")
    val segmentIndicator: String = ApiUrls.segmentIndicator(),

    @SerializedName("entryFrom")
    val entryFrom: String? = "MB_POST_LOGIN_MORE",

    @SerializedName("gracefulDegradation")
    val gracefulDegradation : List<GeneralNoticesItem>?,

)
