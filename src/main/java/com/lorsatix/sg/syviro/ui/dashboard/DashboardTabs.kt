package com.lorsatix.sg.syviro.ui.dashboard

import app.support.FeatureFlags2
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab

/**
 * Position of each dashboard tab in the tab bar. When Plan and Invest are merged the Plan tab is
 * not shown, so every tab after it moves one place to the left.
 */
object DashboardTabs {

    @JvmStatic
    fun tabPosition(tab: DashboardTab): Int {
        val merged = FeatureFlags2.isPlanAndInvestTabMergeEnabled()
        val tabs = DashboardTab.values().filter { !(merged && it == DashboardTab.PLAN) }
        val position = tabs.indexOf(if (merged && tab == DashboardTab.PLAN) DashboardTab.INVEST else tab)
        return if (position < 0) 0 else position
    }

    fun getTabPosition(tab: DashboardTab): Int = tabPosition(tab)

    /** The same position, as the "tab" extra of the dashboard's intent. */
    @JvmStatic
    fun tabValue(tab: DashboardTab): Int = tabPosition(tab)

    /** The same position, as the dashboard's handlers ask for the tab to show. */
    @JvmStatic
    fun forTab(tab: DashboardTab): Int = tabPosition(tab)

    fun getTabIndex(tab: DashboardTab): Int = tabPosition(tab)

    fun indexOf(tab: DashboardTab): Int = tabPosition(tab)
}
