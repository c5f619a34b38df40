package com.lorsatix.sg.iwapplib.progress;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The spinner shown over a screen while its network request runs. The spinner cannot be cancelled
 * by the customer; the request's answer dismisses it.
 */
public class NetworkProgressDialog {

    private final Activity hostActivity;
    private Dialog dialog;

    public NetworkProgressDialog(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    /**
     * The screen the spinner is shown over.
     */
    public Activity getHostActivity() {
        return hostActivity;
    }

    /**
     * Shows the spinner unless it is showing already or the screen is closing.
     */
    public void showLoading() {
        if (hostActivity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(hostActivity);
            dialog.setCancelable(false);
            dialog.setContentView(new ProgressBar(hostActivity));
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
