package utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The alerts of the card payment control screens.
 */
public final class MetaData {

    /**
     * Told when the alert's button is tapped, with the position the screen gave the alert.
     */
    public interface DaasMessage {
        void onAlertAction(int position);
    }

    private MetaData() {
    }

    /**
     * An alert with its title, message and one button; the button closes it and then tells the
     * callback, when there is one.
     */
    public static void showAlert(Activity activity, String title, String message, String buttonText,
                                 DaasMessage daasMessage, int position) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    dialog.dismiss();
                    if (daasMessage != null) {
                        daasMessage.onAlertAction(position);
                    }
                })
                .show();
    }

    /** A short message shown over the given view. */
    public static void showMessage(Activity activity, android.view.View view, String message) {
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }
        com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }
}
