/*
 * Handles the two buttons of the dialog shown after personalisation details are registered. Both
 * buttons log the choice, and only ok also sends a primary button click to analytics.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils
import logging.Logger

class DashboardReactActivityPersonalisationCallback : AppBaseActivity.OkCancelListener {
    override fun onCancel() {
        Logger.logger.info("onRegisterPersonalisationDetailsSuccess onNegBtnClickListener")
    }

    override fun onOk() {
        Logger.logger.info("onRegisterPersonalisationDetailsSuccess onClickOk")
        BeBetterUtils.trackPrimaryButtonClick("login:home", "btnSetupBiometric_SUCCESS_DONE")
    }
}
