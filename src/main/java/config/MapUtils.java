package config;

import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags2;

/**
 * Switches of the PayNow result screens, read from the app's settings.
 */
public class MapUtils {

    /**
     * Whether the result screen offers the show/hide details toggle.
     */
    public static boolean isShowDetailsEnabled() {
        return isSettingOn("isPayNowShowDetailsEnabled");
    }

    /**
     * Whether the result screen keeps the user logged in after a pre-login transfer.
     */
    public static boolean isPostLoginFlowEnabled() {
        return isSettingOn("isPostLoginFlowEnabled");
    }

    private static boolean isSettingOn(String key) {
        return MBApplication.getSettings() != null
                && MBApplication.getSettings().get(key) != null
                && FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get(key)));
    }
}
