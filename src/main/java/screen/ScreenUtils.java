package screen;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Status bar and fragment helpers of the planner's screens.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** A light status bar with dark icons over the screen's view. */
    public static void applyStatusBarStyle(Activity activity, View view) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Adds the fragment (with its arguments, if any) over the screen, on the back stack under its tag. */
    public static void addFragment(FragmentManager fragmentManager, String tag, Fragment fragment, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
