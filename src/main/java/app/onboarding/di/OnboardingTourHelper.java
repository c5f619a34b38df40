package app.onboarding.di;

import android.app.Activity;
import android.app.AlertDialog;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.utils.Constants;

/**
 * The quick tour of a display mode.
 */
public final class OnboardingTourHelper {

    private OnboardingTourHelper() {
    }

    /**
     * Shows the tour of the mode (Constants.DISPLAY_MODE_SIMPLE or DISPLAY_MODE_UPLIFT); onClose,
     * when given, runs once it is closed.
     */
    public static void showQuickTour(Activity activity, String displayMode, Runnable onClose) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sm_quick_tour_title)
                .setMessage(Constants.DISPLAY_MODE_UPLIFT.equals(displayMode) ? R.string.sm_quick_tour_uplift : R.string.sm_quick_tour_simple)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (onClose != null) {
                        onClose.run();
                    }
                })
                .show();
    }
}
