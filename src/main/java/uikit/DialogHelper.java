package uikit;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alert dialogs of the onboarding screens.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * Listens to the buttons of a dialog; each button also closes it.
     */
    public interface ButtonListener {

        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * A dialog with a positive and a negative button. Nothing is shown without a context.
     */
    public static void showDialog(String title, String message, String positiveText, String negativeText,
            ButtonListener listener, Context context, boolean cancelable) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onPositiveClick();
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onNegativeClick();
                })
                .show();
    }

    /**
     * A dialog with one button, which calls the positive click. It can't be cancelled.
     */
    public static void showSingleButtonDialog(Context context, String title, String message, String buttonText,
            ButtonListener listener) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onPositiveClick();
                })
                .show();
    }
}
