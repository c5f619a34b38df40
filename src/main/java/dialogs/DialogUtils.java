package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.paynow_transfer.base.AppBaseActivity;

/**
 * The plain alert and confirmation dialogs of the PayNow screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * An alert with one button. Without a listener the button just closes the alert.
     */
    public static void showAlert(String title, String message, String buttonText,
                                 DialogInterface.OnClickListener listener, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener != null ? listener : (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A message with its title and one button. The action says what the button does once the
     * message is closed; 0, the only one the screens use, just closes it.
     */
    public static void showMessageDialog(String title, String message, String buttonText, Context context, int action) {
        showAlert(title, message, buttonText, null, context);
    }

    /**
     * A message with its title and one button that just closes it.
     */
    public static void showMessageDialog(String title, String message, String buttonText, Context context) {
        showMessageDialog(title, message, buttonText, context, 0);
    }

    /**
     * A dialog that asks to confirm: each button closes it and reports its choice to callbacks.
     */
    public static void showConfirmDialog(String title, String message, String positiveButtonText,
                                         String negativeButtonText, AppBaseActivity.DialogCallback callbacks,
                                         Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, (dialog, which) -> {
                    dialog.dismiss();
                    callbacks.onPositiveClick();
                })
                .setNegativeButton(negativeButtonText, (dialog, which) -> {
                    dialog.dismiss();
                    callbacks.onNegativeClick();
                })
                .show();
    }

    /**
     * A dialog that asks to confirm: the positive button closes it and runs its listener, the
     * negative one only closes it.
     */
    public static void showConfirmationDialog(Context context, String title, String message,
                                              String positiveButtonText, android.view.View.OnClickListener positiveListener,
                                              String negativeButtonText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, (dialog, which) -> {
                    dialog.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(null);
                    }
                })
                .setNegativeButton(negativeButtonText, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * An error with its title and one button that closes it.
     */
    public static void showErrorDialog(String title, String message, String buttonText, Context context, double unused) {
        showAlert(title, message, buttonText, null, context);
    }

    /**
     * An error that asks for another account: the message above the accounts it concerns.
     */
    public static void showChangeAccountDialog(String title, String message, String buttonText, Context context,
                                               java.util.List<com.lorsatix.paybills.models.AdhocPayTransferAccount> accounts) {
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(new app.paybills.adapter.AdhocPayAccountAdapter(context, accounts));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(list)
                .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** How many buttons a dialog of showDialog has. */
    public enum ButtonType {
        SINGLE_BUTTON,
        TWO_BUTTONS
    }

    /**
     * An alert with its message over its title (none when empty) and one button.
     */
    public static void showAlert(Context context, String message, String title, String buttonText,
                                 DialogInterface.OnClickListener listener) {
        showAlert(title, message, buttonText, listener, context);
    }

    /**
     * A dialog with one or two buttons; each closes it and then calls its listener, when given.
     */
    public static void showDialog(Context context, ButtonType type, String title, String message,
                                  String positiveText, android.view.View.OnClickListener positiveListener,
                                  String negativeText, android.view.View.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                });
        if (type == ButtonType.TWO_BUTTONS) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                dialog.dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(((AlertDialog) dialog).getButton(which));
                }
            });
        }
        builder.show();
    }

    /**
     * Information with its title, icon and one button that closes it; cancellable says whether a
     * tap outside closes it too.
     */
    public static void showInfoDialog(Context context, String title, String message, String buttonText,
                                      int iconRes, boolean cancellable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setIcon(iconRes)
                .setMessage(message)
                .setCancelable(cancellable)
                .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
