package utils;

import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags2;

/**
 * Switches of the add-payee screens, read from the app's settings.
 */
public class MapUtils {

    /**
     * Whether adding a payee first shows the fraud prompt ("isFraudPromptEnabled").
     */
    public static boolean isFraudPromptEnabled() {
        return MBApplication.getSettings() != null
                && FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isFraudPromptEnabled")));
    }
}
