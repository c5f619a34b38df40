package navigation;

import android.content.Context;
import android.content.Intent;

import app.support.FeatureFlags2;

import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity;
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity;

/**
 * Intents that return to the dashboard.
 */
public final class DashboardIntents {

    private DashboardIntents() {
    }

    /**
     * Opens the running dashboard, closing the screens above it; callers add the tab to show.
     */
    public static Intent createDashboardIntent(Context context) {
        Intent intent = new Intent(context, FeatureFlags2.isSettingTrue("isDashboardUplift") ? DashboardReactActivity.class : DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
