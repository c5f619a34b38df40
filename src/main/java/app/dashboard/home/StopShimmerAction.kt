/*
 * Handles the React stopShimmer function by hiding the native shimmer view and closing out login
 * timing. Login traces are checked in a fixed order: standard, personalised, biometric, then
 * 2FA-to-DaaS. Only the first one found running is stopped and its timing recorded. If none is
 * running, no timing is recorded. Either way, a dashboard-complete trace is then started and its
 * start timestamp recorded.
 */
package app.dashboard.home

import android.view.View
import app.inject.dashboard.ReactData
import app.support.FeatureFlags2 as Utility
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment

/**
 * Handles stopping the loading shimmer and performance tracking.
 */
class StopShimmerAction : ReactFunctionHandler {

    /**
     * Matches on the function name only and ignores the action argument.
     */
    override fun matches(functionName: String?, action: String?): Boolean {
        return functionName == "stopShimmer"
    }

    override fun execute(reactData: ReactData, homeFragment: HomeReactFragment) {
        // Hide the native shimmer view
        homeFragment.llShimmerView.visibility = View.GONE
        
        // Performance tracking: stop whichever login-to-dashboard trace is running
        when(Utility.hasTrace("SGLoginToDashboard_Uplift")) {
            // The three login traces share one pair of start and end timestamp keys. They differ
            // only in the trace name passed for reporting.
            true -> {
                Utility.stopTrace("SGLoginToDashboard_Uplift")
                Utility.trackDashboardTiming(
                    homeFragment.requireContext(),
                    "SGLoginToDashboard_Uplift_StartTime",
                    "SGLoginToDashboard_Uplift_EndTime",
                    "SGLoginToDashboard_Uplift"
                )
            }
            false -> {
                // Reached only when the standard trace is absent. If both the standard and
                // personalised traces exist, the personalised one stays running.
                when(Utility.hasTrace("SGLoginToDashboardPersonalised_Uplift")) {
                    true -> {
                        // Specific tracking for personalised login flows
                        Utility.stopTrace("SGLoginToDashboardPersonalised_Uplift")
                        Utility.trackDashboardTiming(
                            homeFragment.requireContext(),
                            "SGLoginToDashboard_Uplift_StartTime",
                            "SGLoginToDashboard_Uplift_EndTime",
                            "SGLoginToDashboardPersonalised_Uplift"
                        )
                    }
                    false -> {
                        when(Utility.hasTrace("SGLoginToDashboardBiometric_Uplift")) {
                            true -> {
                                // Specific tracking for biometric login flows
                                Utility.stopTrace("SGLoginToDashboardBiometric_Uplift")
                                Utility.trackDashboardTiming(
                                    homeFragment.requireContext(),
                                    "SGLoginToDashboard_Uplift_StartTime",
                                    "SGLoginToDashboard_Uplift_EndTime",
                                    "SGLoginToDashboardBiometric_Uplift"
                                )
                            }
                            false -> {
                                // This trace uses its own start and end timestamp keys, unlike the
                                // three login traces.
                                when(Utility.hasTrace("SG2FACompleteToReactDaaSComplete_Uplift")) {
                                    true -> {
                                        // Tracking from 2FA completion to React DaaS completion
                                        Utility.stopTrace("SG2FACompleteToReactDaaSComplete_Uplift")
                                        Utility.trackDashboardTiming(
                                            homeFragment.requireContext(),
                                            "SG2FACompleteToReactDaaSComplete_Uplift_StartTime",
                                            "SG2FACompleteToReactDaaSComplete_Uplift_EndTime",
                                            "SG2FACompleteToReactDaaSComplete_Uplift"
                                        )
                                    }
                                    // No known trace is running, so nothing is stopped, but the
                                    // dashboard-complete trace below still starts.
                                    false -> {}
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Start tracking actual content loading once shimmer is gone
        Utility.startTrace("SGLoadDashboardComplete_Uplift")
        // Runs on every call after the trace chain, including when no login trace was found.
        Utility.trackAsyncTimestamp(
            homeFragment.requireContext(),
            "SGLoadDashboardComplete_Uplift_StartTime"
        )
    }
}
