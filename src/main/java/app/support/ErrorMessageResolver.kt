/*
 * Turns server message codes into localized strings and shows them on a BaseActivity2.
 * getMessageForCode holds the code-to-string table. showResponseError decides how the result
 * reaches the view and hides progress after showing the error.
 */
package app.support

import android.content.Context
import com.lorsatix.sg.syviro.R
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.ui.common.BaseActivity2

class ErrorMessageResolver(val context: Context) {

    /**
     * Passes straight through to getMessageForCode, and showResponseError uses it in every branch.
     */
    fun resolveMessage(messageCode: String?): String {
        return getMessageForCode(messageCode)
    }

    fun showResponseError(response: BaseResponse, view: BaseActivity2) {
        // A null or empty code shows the default message and hides the progress indicator.
        if (response.messageCode != null && response.messageCode.isNotEmpty()) {
            // For codes 1002 and 5023 the resolved text overwrites the response's statusMsg and
            // the whole response goes to showError; every other code passes only the string.
            if ("1002" == response.messageCode || "5023" == response.messageCode) {
                response.statusMsg = resolveMessage(response.messageCode)
                view.showError(response)
            } else {
                view.showError(resolveMessage(response.messageCode))
            }
            view.hideProgress()
        } else {
            view.showError(resolveMessage(response.messageCode))
            view.hideProgress()
        }
    }

    /**
     * Several codes share one message, for example "4005" and "5111" both give
     * msg_service_unavailable. Null, empty and unlisted codes all fall back to msg_default.
     */
    fun getMessageForCode(messageCode: String?): String {
        if (messageCode == null || messageCode.isEmpty()) return context.getString(R.string.msg_default)
        when (messageCode) {
            "1002", "1400", "5002" -> return context.getString(R.string.msg_invalid_credentials)
            "1104" -> return context.getString(R.string.msg_max_login_attempts)
            "1011" -> return context.getString(R.string.msg_session_timeout_legacy)
            "1003" -> return context.getString(R.string.msg_session_expired)
            "5023" -> return context.getString(R.string.msg_max_incorrect_pin)
            "4031" -> return context.getString(R.string.msg_two_fa_required)
            "3003" -> return context.getString(R.string.msg_otp_expired)
            "3004" -> return context.getString(R.string.msg_invalid_ib_secure_pin)
            "4032" -> return context.getString(R.string.msg_authentication_failed)
            "1004" -> return context.getString(R.string.authentication_session_timeout_error)
            "2001", "2002", "2003", "2025", "4005", "4009", "5001", "5003", "5004", "5007", "5111" -> return context.getString(R.string.msg_service_unavailable)
            else -> return context.getString(R.string.msg_default)
        }
    }
}
