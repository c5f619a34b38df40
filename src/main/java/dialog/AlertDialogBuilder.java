package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The wealth screens' alert: an optional title, a message and one or two buttons. Each button
 * carries the alert's action type as its tag, so that the listener knows what to do once the
 * alert is closed.
 */
public class AlertDialogBuilder {

    public enum ButtonType {
        SINGLE_BUTTON,
        MULTI_BUTTON_VERTICAL_BLACK_HEADER
    }

    public interface AlertButtonListener {
        void onPrimaryButtonClick(View v);

        void onSecondaryButtonClick(View v);
    }

    private final AlertDialog dialog;

    public AlertDialogBuilder(Context context, ButtonType buttonType, String title, String message,
                              String primaryButtonText, String secondaryButtonText,
                              final AlertButtonListener listener, boolean cancelable, final String actionType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(primaryButtonText, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // A single-button alert shows only the primary button.
        if (buttonType != ButtonType.SINGLE_BUTTON && !TextUtils.isEmpty(secondaryButtonText)) {
            builder.setNegativeButton(secondaryButtonText, null);
        }
        dialog = builder.create();
        dialog.setOnShowListener(shown -> {
            wire(dialog.getButton(DialogInterface.BUTTON_POSITIVE), listener, actionType, true);
            wire(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), listener, actionType, false);
        });
    }

    private void wire(Button button, final AlertButtonListener listener, String actionType, final boolean primary) {
        if (button == null) {
            return;
        }
        button.setTag(actionType);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) {
                return;
            }
            if (primary) {
                listener.onPrimaryButtonClick(v);
            } else {
                listener.onSecondaryButtonClick(v);
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
