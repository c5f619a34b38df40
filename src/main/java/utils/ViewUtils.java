package utils;

import android.util.Log;

/**
 * Writes the app's log lines to the Android log.
 */
public final class ViewUtils {

    private static final String TAG = "SGMB";

    private ViewUtils() {
    }

    /**
     * Verbose log line, with the throwable's stack trace when one is given.
     */
    public static void v(String msg, Throwable throwable) {
        if (throwable != null) {
            Log.v(TAG, String.valueOf(msg), throwable);
        } else {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    /**
     * Runs the listener when the view is clicked.
     */
    public static void setOnClick(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
