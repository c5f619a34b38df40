/*
 * Error consumer for the limit review call. It passes the failure to the inherited accept handling
 * first, then logs that the call failed.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.ui.common.MvpView
import logging.Logger

class DeeplinkNavigatorLimitReviewSubscriber(view: MvpView) : ErrorConsumer(view) {
    override fun failed(throwable: Throwable) {
        super.accept(throwable)
        Logger.logger.info("initLimitReview call failed")
    }
}
