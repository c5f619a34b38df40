package helpers

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Error dialogs of the update-particulars screens.
 */
object DialogHelper {

    /** Told which button of the dialog was tapped, by its text; the listener closes the dialog. */
    interface ButtonClickListener {
        fun onButtonClick(dialog: Dialog, buttonText: String)
    }

    /** An error dialog with up to two buttons; imageUrl is the error's picture, none when empty. */
    @JvmStatic
    fun showErrorDialog(
        title: String, description: String, imageUrl: String, positiveText: String, negativeText: String,
        context: Context, listener: ButtonClickListener
    ) {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setCancelable(false)
        var dialog: AlertDialog? = null
        if (positiveText.isNotEmpty()) {
            builder.setPositiveButton(positiveText) { _, _ -> listener.onButtonClick(dialog!!, positiveText) }
        }
        if (negativeText.isNotEmpty()) {
            builder.setNegativeButton(negativeText) { _, _ -> listener.onButtonClick(dialog!!, negativeText) }
        }
        dialog = builder.show()
    }
}
