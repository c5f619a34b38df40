/*
 * Error consumer for the temporary limit review call. It logs the failure first, then passes it to
 * the inherited accept handling.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.ui.common.MvpView
import logging.Logger

class DeeplinkNavigatorTempLimitErrorSubscriber(view: MvpView) : ErrorConsumer(view) {
    override fun failed(throwable: Throwable) {
        Logger.logger.info("initTempLimitReview >> Failed !!!")
        super.accept(throwable)
    }
}
