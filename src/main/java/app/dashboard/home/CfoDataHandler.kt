/*
 * Finishes the dashboard load once CFO data arrives. Each of the two performance traces is stopped
 * and its timing reported, but only if FeatureFlags2 reports it as present. The payload's data is
 * then parsed into a CFOResponse and stored in the fragment's customer info provider. After that,
 * the DashboardReactActivity runs checkFpSetupState, and the CFO response the provider now holds
 * is logged, or null if it has none.
 */
package app.dashboard.home

import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.google.gson.Gson
import app.support.FeatureFlags2
import daas2.JsonUtils
import logging.Logger
import api.model.CFOResponse
import api.model.NativeStoreUpsert

class CfoDataHandler : ReactResponseCallback {
    override fun handleResponse(response: NativeStoreUpsert, fragment: HomeReactFragment) {
        if (FeatureFlags2.hasTrace("SGLoginDashboardFullCJ_Uplift")) {
            FeatureFlags2.stopTrace("SGLoginDashboardFullCJ_Uplift")
            FeatureFlags2.trackDashboardTiming(
                fragment.requireContext(),
                "SGLoginDashboardFullCJ_Uplift_StartTime",
                "SGLoginDashboardFullCJ_Uplift_EndTime",
                "SGLoginDashboardFullCJ_Uplift"
            )
        }
        if (FeatureFlags2.hasTrace("SGLoadDashboardComplete_Uplift")) {
            FeatureFlags2.stopTrace("SGLoadDashboardComplete_Uplift")
            FeatureFlags2.trackDashboardTiming(
                fragment.requireContext(),
                "SGLoadDashboardComplete_Uplift_StartTime",
                "SGLoadDashboardComplete_Uplift_EndTime",
                "SGLoadDashboardComplete_Uplift"
            )
        }
        val customerSessionManager = fragment.getCustomerInfoProvider()
        // Gson cannot read the untyped data directly, so the data is serialised back to JSON and
        // then mapped onto CFOResponse.
        val cfoResponse: CFOResponse =
            Gson().fromJson(
                JsonUtils.toJson(response.data),
                CFOResponse::class.java
            )
        customerSessionManager.updateFromCfo(cfoResponse)

        (fragment.requireActivity() as DashboardReactActivity).checkFpSetupState()
        Logger.d(
            "CFO Data %s",
            fragment.getCustomerInfoProvider().cfoResponseOrNull?.let { JsonUtils.toJson(it) })
    }
}
