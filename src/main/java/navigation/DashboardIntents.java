package navigation;

import android.content.Context;
import android.content.Intent;

import app.support.FeatureFlags2;

/**
 * Intents that return to the dashboard.
 */
public final class DashboardIntents {

    private DashboardIntents() {
    }

    /**
     * Opens the running dashboard (the one FeatureFlags2.buildDashboardIntent picks), closing the
     * screens above it; callers add the tab to show.
     */
    public static Intent createDashboardIntent(Context context) {
        Intent intent = FeatureFlags2.buildDashboardIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
