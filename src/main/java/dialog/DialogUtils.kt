package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Dialogs of the portfolio screens.
 */
object DialogUtils {

    /**
     * An information dialog: its icon, title and message, and one button that closes it.
     */
    @JvmStatic
    fun showInfoDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String,
        icon: Int,
        cancelable: Boolean,
    ) {
        AlertDialog.Builder(context)
            .setIcon(icon)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(buttonText, null)
            .show()
    }
}
