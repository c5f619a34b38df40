/*
 * Runs ErrorConsumer's standard error handling first, then logs the failure's localized message
 * under the initiatePlaceTradeForFx label. The constructor is visible only within this module.
 */
package app.deeplink5

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.ui.common.BaseActivity2
import logging.Logger

class PlaceTradeForFxSubscriber internal constructor(activity: BaseActivity2?) : ErrorConsumer(activity) {
    override fun handleException(throwable: Throwable) {
        super.handleException(throwable)
        Logger.instance.log("initiatePlaceTradeForFx failed:: %s", throwable.localizedMessage)
    }
}
