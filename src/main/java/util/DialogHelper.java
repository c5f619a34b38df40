package util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the plain alerts of the wealth application screens.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * An alert with the message, the title when there is one, and an OK button that closes it.
     */
    public static void showAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
