/*
 * Parses a home-screen request's payload as an insight response and opens the dashboard activity's
 * details screen with its six fields, or shows a message dialog when any field is empty.
 */
package app.dashboard.home

import app.inject.dashboard.ReactData
import app.support.AlertDialogs
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.google.gson.Gson
import daas2.JsonUtils
import resources.StringRes
import insights.InsightResponse
import logging.Logger

/**
 * Navigates to insight details after parsing and validating payload fields.
 */
class InsightDetailsAction : NavigationAction {

    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        val res = Gson()
            .fromJson(
                reactData.payload?.let { JsonUtils.toJson(it) },
                InsightResponse::class.java
            )
            .data

        val params = listOf(
            res.instanceId.orEmpty(), res.insightId.orEmpty(), res.eventType.orEmpty(),
            res.lang.orEmpty(), res.teaserId.orEmpty(), res.useCaseId.orEmpty()
        )

        // Null fields became empty strings above, so a missing field and an empty field both stop
        // navigation here.
        if (params.any { it.isEmpty() }) {
            AlertDialogs.showMessage(fragment.requireActivity(), fragment.getAppString(StringRes.twofa_msg_nosmsandtoken))
            return
        }

        val map = HashMap<String, String>()
        // Keys follow the order of params, and each key takes the value at its own index.
        listOf("instanceId", "insightId", "eventType", "lang", "teaserId", "useCaseId")
            .forEachIndexed { i, k -> map[k] = params[i] }

        Logger.debug("navigateToInsightDetails:%s", res)
        (fragment.requireActivity() as DashboardReactActivity).showDetailsScreen(map, true)
    }
}
