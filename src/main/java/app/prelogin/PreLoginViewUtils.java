package app.prelogin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse;

/**
 * View steps shared by the pre-login screens.
 */
public final class PreLoginViewUtils {

    /**
     * Settings key of the cached general notices; screens fetch them only while it is empty.
     */
    public static final String GENERAL_NOTICES_KEY = "GD_GENERALNOTICES_RESPONSE";

    private PreLoginViewUtils() {
    }

    /**
     * Clears the focused input and hides the soft keyboard.
     */
    public static void resetView(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            focused.clearFocus();
        }
    }

    /**
     * Resets the view and lets the window take touches again once the login form is gone.
     */
    public static void releaseView(Activity activity) {
        resetView(activity);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Keeps the notices in the app settings, so later screens use them without another call. A
     * null response is not stored.
     */
    public static void bindGeneralNotices(Activity activity, GeneralNoticesResponse response) {
        if (response != null) {
            MBApplication.getSettings().put(GENERAL_NOTICES_KEY, response);
        }
    }
}
