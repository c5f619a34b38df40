package app.notice;

import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags2;

/**
 * Remittance feature switches, from the app settings the server sends.
 */
public final class RemitFeatureFlags {

    private RemitFeatureFlags() {
    }

    /**
     * "isRemitTrackerEnabled": remittance orders can be tracked.
     */
    public static boolean isTrackerFeatureEnabled() {
        return MBApplication.getSettings() != null
                && FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isRemitTrackerEnabled")));
    }
}
