/*
 * Turns errors from the W8ben declaration request into untitled alert dialogs, showing raw text or
 * text from a string resource id.
 */
package apply.wma

import android.content.Context

import logging.Logger

import util.BaseErrorHandler
import util.DialogHelper

class W8benErrorHandler(context: Context?) : BaseErrorHandler(context) {

    override fun handleMessage(message: String) {
        DialogHelper.showAlert(context, null, message)
    }

    /**
     * If the id cannot be resolved, the exception is logged and fixed fallback text is shown
     * instead.
     */
    override fun handleMessageId(customMessageId: Int) {
        DialogHelper.showAlert(context, null,
            try {
                context.resources.getString(customMessageId)
            } catch (e: Exception) {
                Logger.logException(e)
                "Error in string Id error !"
            }
        )
    }
}
