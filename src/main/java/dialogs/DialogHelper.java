/*
 * The three create methods return an unshown dialog, or null for a missing or finishing activity,
 * so callers check for null and call show themselves; createSpannableDialog builds on
 * createDialog. showDialog alone shows what it builds and skips the activity check. In each, a
 * button dismisses its dialog before calling its listener.
 */
package dialogs;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the exchange screens' alert dialogs without showing them. Each button closes its dialog
 * and then calls its listener. No dialog is built for a finishing activity (null is returned).
 */
public final class DialogHelper {

    /**
     * Told when the button it was given for is tapped.
     */
    public interface DialogHelperListener {
        void onClick();
    }

    private DialogHelper() {
    }

    public static AlertDialog createTwoButtonDialog(String title, String message, String positiveText, String negativeText,
                                                    Activity activity, boolean isCancel,
                                                    DialogHelperListener primaryListener, DialogHelperListener secondaryListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancel)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    // A null listener leaves the button only closing the dialog.
                    if (primaryListener != null) {
                        primaryListener.onClick();
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    dialog.dismiss();
                    if (secondaryListener != null) {
                        secondaryListener.onClick();
                    }
                })
                .create();
    }

    /**
     * One OK button; an empty title shows only the message.
     */
    public static AlertDialog createDialog(String title, String message, Activity activity, boolean isCancel,
                                           DialogHelperListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isCancel)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick();
                    }
                })
                .create();
    }

    /**
     * Like createDialog, but the message's links can be tapped once the dialog shows.
     */
    public static AlertDialog createSpannableDialog(String title, SpannableString message, Activity activity, boolean isCancel,
                                                    DialogHelperListener listener) {
        // The message is left out here and set below because createDialog takes a String, and
        // turning the SpannableString into one would drop its link spans; setMessage takes a
        // CharSequence and keeps them.
        AlertDialog dialog = createDialog(title, null, activity, isCancel, listener);
        if (dialog == null) {
            return null;
        }
        dialog.setMessage(message);
        // The message TextView exists only once the dialog is shown, so the movement method,
        // without which link spans ignore taps, is set when it shows; looking it up before show
        // would find nothing.
        dialog.setOnShowListener(d -> {
            TextView messageView = dialog.findViewById(android.R.id.message);
            if (messageView != null) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        return dialog;
    }

    /** A dialog with an icon, title, message and two buttons; each button closes it and calls its listener. */
    public static AlertDialog showDialog(Activity activity, int iconId, String title, String message, String positiveText,
                                         String negativeText, android.view.View.OnClickListener positive,
                                         android.view.View.OnClickListener negative, boolean cancelable) {
        // The buttons get null listeners here only so that they exist; their click handling is set
        // once the dialog shows.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setIcon(iconId)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .create();
        // getButton gives the buttons reliably only after showing. Replacing their own click
        // listeners bypasses the dialog's automatic close, so each handler dismisses explicitly;
        // positive and negative are called without a null check, so callers pass both.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> { dialog.dismiss(); positive.onClick(v); });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> { dialog.dismiss(); negative.onClick(v); });
        });
        // Shown after the show listener is set, so that listener runs on this showing and wires
        // the buttons.
        dialog.show();
        return dialog;
    }
}
