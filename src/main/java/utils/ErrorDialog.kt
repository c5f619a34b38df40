package utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The plain error alert of the portfolio screens: an optional title, the message and OK.
 */
object ErrorDialog {

    @JvmStatic
    fun show(context: Context, title: String?, message: String?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
