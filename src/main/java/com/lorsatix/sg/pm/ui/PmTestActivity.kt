/*
 * Hosts one EsgCarouselRatingFragment inside the activity's layout container, built from fixed
 * sample arguments. The view model comes from the base activity's factory, and the fragment is
 * attached in setUpActivityUI.
 */
package com.lorsatix.sg.pm.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.pm.ui.portfoliodetails.esgratings.carousel.EsgCarouselRatingFragment
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import com.lorsatix.sg.syviro.R
import testui.PmTestActivityViewModel

class PmTestActivity: BaseActivity<PmTestActivityViewModel>() {

    /**
     * This function is use to return layout id
     * @return Layout id
     */
    override fun layoutId(): Int {
        return R.layout.activity_pm_test
    }

    override fun createViewModel(): PmTestActivityViewModel {
        val factory = getViewModelFactory()
        // ViewModelProviders.of scopes the view model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this, factory)[PmTestActivityViewModel::class.java]
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        // Fixed sample values, passed unchanged to the fragment's newInstance by name.
        val customerSysGenId = "S-083028-0"
        val reqCustomerId = ""
        val isPb = true
        val isFeatureFlagActive = false
        val analyticsEsgRiskRatingName = "login:portfolio:summary"

        val fragment: EsgCarouselRatingFragment = EsgCarouselRatingFragment.newInstance(
            customerSysGenId = customerSysGenId,
            reqCustomerId = reqCustomerId,
            isPb = isPb,
            isFeatureFlagActive = isFeatureFlagActive,
            analyticsName = analyticsEsgRiskRatingName
        )

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a duplicate in the
        // container.
        if (savedInstanceState == null) {
            ft.add(
                R.id.layout_container,
                fragment
            )
            ft.commit()
        }

    }

    companion object{}

    override fun showResponseError(baseResponse: BaseResponse) {
        TODO("Not yet implemented")
    }

    override fun invalidPin(pin: Any) {
    }
}
