package common;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.android.framework.ui.common.LoadingProgressbar;

/**
 * The one loading dialog of the insurance screens: show puts it over the given screen (once),
 * hide takes it away.
 */
public final class LoadingHelper {

    private static DialogFragment loader;

    private LoadingHelper() {
    }

    public static void show(FragmentManager fragmentManager) {
        if (loader != null && loader.isAdded()) {
            return;
        }
        loader = LoadingProgressbar.newInstance("");
        loader.showNow(fragmentManager, "LoadingHelper");
    }

    public static void hide() {
        if (loader != null) {
            if (loader.isAdded()) {
                loader.dismissAllowingStateLoss();
            }
            loader = null;
        }
    }
}
