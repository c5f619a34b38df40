/*
 * Error consumer that adds a debug log to ErrorConsumer's own handling of a failed selection PDF
 * request.
 */
package torvorix.viewmodel

import android.content.ContentValues
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.android.framework.ui.common.BaseActivity2
import logging.Logger

class ESelectionErrorHandler(activity: BaseActivity2?) :
        ErrorConsumer(activity) {

        override fun handleException(t: Throwable?) {

            // Base handling runs first, and the log only adds to it; a null throwable is logged as
            // the text null.
            super.handleException(t)

            Logger.debug(
                ContentValues.TAG,
                " getDormantAccounts error  : " + t?.message
            )
        }
}
