/*
 * Shows account-status request errors as untitled alert dialogs, using either the message as given
 * or text looked up from a string resource id.
 */
package apply.wma

import android.content.Context

import logging.Logger

import util.BaseErrorHandler
import util.DialogHelper

class AccountStatusErrorHandler(context: Context?) : BaseErrorHandler(context) {

    override fun handleMessage(message: String) {
        DialogHelper.showAlert(context, null, message)
    }

    /**
     * If the resource lookup throws, the exception is logged and fixed fallback text is shown, so
     * an alert still appears.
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
