/*
 * Builds and shows simple AlertDialogs for an Activity: a one-button alert with the platform's OK
 * label, a one-button note whose label the caller chooses, and a two-button prompt whose listeners
 * the caller supplies. Each returns quietly when the activity is null, so callers need no check of
 * their own.
 */
package utils

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The UPI screens' alerts: an error, an information note, and the ask to open the app's settings.
 */
object ErrorConsumer {

    @JvmStatic
    fun showAlert(activity: Activity?, title: String, message: String) {
        activity ?: return
        // A null listener means the button only closes the dialog, and the shown dialog is not
        // kept, so callers cannot dismiss it later.
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    @JvmStatic
    fun showInfo(activity: Activity?, title: String, message: String, button: String) {
        activity ?: return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(button, null).show()
    }

    @JvmStatic
    fun showPermissionDialog(
        activity: Activity?,
        title: String,
        message: String,
        positive: String,
        negative: String,
        onPositive: DialogInterface.OnClickListener,
        onNegative: DialogInterface.OnClickListener
    ) {
        activity ?: return
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(positive, onPositive)
            .setNegativeButton(negative, onNegative).show()
    }
}
