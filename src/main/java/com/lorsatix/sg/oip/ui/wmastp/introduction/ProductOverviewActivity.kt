/*
 * Overview screen whose apply button asks the view model to fetch the customer profile. The
 * profile live data is observed with this screen as lifecycle owner, and each profile it delivers
 * starts the application screen with that profile. The click handler and the observer are both
 * wired in setUpActivityUI, and the fetch's result reaches this screen only through the observer.
 */
package com.lorsatix.sg.oip.ui.wmastp.introduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.oip.ui.wmastp.OipBaseActivity
import com.lorsatix.sg.oip.ui.wmastp.apply.ApplyWmaActivity
import com.lorsatix.sg.syviro.R
import orientation.ActivityOrientation
import viewmodel.ApplyWmaViewModel

/**
 * The wealth management account's overview, opened once the customer is found eligible to open
 * one: "Apply now" fetches what the application is made with (the customer's profile) and opens
 * the application with it.
 */
class ProductOverviewActivity : OipBaseActivity<ApplyWmaViewModel>() {

    override fun layoutId(): Int = R.layout.activity_wmastp_product_overview

    override fun getOrientation(): ActivityOrientation = ActivityOrientation.VERTICAL

    override fun createViewModel(): ApplyWmaViewModel =
        ViewModelProviders.of(this, getViewModelFactory()).get(ApplyWmaViewModel::class.java)

    override fun setUpActivityUI(intent: Intent, savedInstanceState: Bundle?) {
        // The view model gets this screen before the button can start a fetch. Every view model
        // call is a safe call, so nothing happens if getViewModel() returns null.
        getViewModel()?.currentActivity = this
        findViewById<View>(R.id.btn_overview_apply).setOnClickListener {
            getViewModel()?.fetchCustomerProfile()
        }
        // Every emission delivered while this screen is active starts the application screen
        // again. Delivery stops once the screen is destroyed.
        getViewModel()?.getCustomerProfileLiveData()?.observe(this) { profile ->
            startActivity(ApplyWmaActivity.createIntent(this, profile))
        }
    }

    override fun showNetworkErrorPrompt(message: String?, title: String?) {
    }

    override fun <T : BaseResponse> requireDigiAuth2FA(response: T) {}

    override fun showMaintenanceMessage(message: Any) {
    }

    override fun invalidPin(pin: Any) {
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ProductOverviewActivity::class.java)
    }
}
