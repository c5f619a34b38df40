package topup

import android.content.Context

/**
 * The top-up launcher's name for TopupManager's params builder.
 */
typealias TopupFlowManager = TopupManager

/** The travel (SRS) top-up runs the page in its DAAS mode. */
fun TopupManager.TopupParamsBuilder.setTravelMode(travel: Boolean) = setDaasMode(travel)

fun TopupManager.TopupParamsBuilder.share(context: Context) = shareTopupDetails(context)
