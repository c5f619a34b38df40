package dps

import android.net.Uri
import android.os.Bundle
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab

/**
 * Fills the dashboard bundle for deep links into digiPortfolio (DPS).
 */
object DpsDeeplinkHelper {

    /**
     * A dashboard quick link opens the screen over the Home tab it was tapped on; any other link
     * opens it over the Invest tab.
     */
    @JvmStatic
    fun putDpsTab(bundle: Bundle, deeplinkType: DeeplinkType, isDashboardQuickLink: Boolean) {
        val tab = if (isDashboardQuickLink) DashboardTab.HOME else DashboardTab.INVEST
        bundle.putInt("tab", tab.index)
        bundle.putSerializable("tabType", tab)
        bundle.putSerializable("deeplink_services", deeplinkType)
    }

    /**
     * Copies the portfolio the link points at ("portfolioId", any case) for the detail screens.
     */
    @JvmStatic
    fun putDpsDetails(bundle: Bundle, deeplinkType: DeeplinkType, deeplinkData: String) {
        val uri = try {
            Uri.parse(deeplinkData)
        } catch (e: IllegalArgumentException) {
            return
        }
        if (!uri.isHierarchical) {
            return
        }
        uri.queryParameterNames
            .firstOrNull { it.equals("portfolioId", ignoreCase = true) }
            ?.let { bundle.putString("portfolioId", uri.getQueryParameter(it)) }
    }
}
