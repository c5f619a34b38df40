/*
 * Opens the ScanPay scanner only after the fragment's downtime notice check calls back. Both
 * callbacks end in openScanPayScanner. A dismissed notice gives a null downtime config, and a
 * selected notice is converted by NoticeHelper. The config is stored in downTimeDataUtil, and then
 * the scanner activity is launched through the dashboard activity, with a flag marking the
 * dashboard entry.
 */
package app.dashboard.home

import android.content.Intent
import app.inject.dashboard.ReactData
import app.notice.NoticeHelper
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem
import com.lorsatix.sg.syviro.ui.base.GeneralNoticesCallback as DownTimeCallback
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.downtime.DownTimeConfig
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.scanner.ScanPayScannerActivity

/**
 * ScanPay navigation with downtime check
 */
class ScanPayDowntimeAction : NavigationAction {

    override fun handle(reactData: ReactData, homeFragment: HomeReactFragment) {
        checkDownTime(homeFragment)
    }

    fun checkDownTime(homeFragment: HomeReactFragment) {
        homeFragment.checkDownTimeForListener(object : DownTimeCallback {
            override fun onNoticesDismissed() {
                openScanPayScanner(null, homeFragment)
            }

            override fun onNoticeSelected(downTimeNotifications: FilteredGeneralNoticesItem) {
                openScanPayScanner(NoticeHelper.toDownTimeConfig(downTimeNotifications), homeFragment)
            }
        })
    }

    fun openScanPayScanner(downTimeConfig: DownTimeConfig?, homeFragment: HomeReactFragment) {
        val intent = Intent(homeFragment.requireActivity(), ScanPayScannerActivity::class.java).apply {
            putExtra("isDashboardUplift", true)
        }
        // Called on both callback paths, with null when the notices were dismissed, and always
        // before the launch.
        homeFragment.downTimeDataUtil.setDownTimeConfig(downTimeConfig)
        (homeFragment.requireActivity() as DashboardReactActivity).launchIntentResult(intent)
    }
}
