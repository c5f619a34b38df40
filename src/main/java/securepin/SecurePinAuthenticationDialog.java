package securepin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Full-screen, non-cancelable wait shown while the secure PIN authentication runs.
 */
public class SecurePinAuthenticationDialog extends DialogFragment {

    public static final String TAG = "SecurePinAuthenticationDialog";

    public static SecurePinAuthenticationDialog create() {
        SecurePinAuthenticationDialog dialog = new SecurePinAuthenticationDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(requireContext());
        root.addView(new ProgressBar(requireContext()),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Shows the wait over the given activity; does nothing when it is already showing or the
     * activity is finishing or cannot host fragments.
     */
    public void show(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || isAdded()) {
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(this, TAG).commitAllowingStateLoss();
    }

    /**
     * Hides the wait; does nothing when it is not showing.
     */
    @Override
    public void dismiss() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
