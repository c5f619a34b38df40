package utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.sg.syviro.R;

/**
 * The dialogs of the card payment control screens.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * Tells the user the server session has expired; OK closes the dialog and runs the action.
     */
    public static void showServerSessionOut(Activity activity, View.OnClickListener onOk) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.msg_session_expired)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            onOk.onClick(v);
        }));
        dialog.show();
    }
}
