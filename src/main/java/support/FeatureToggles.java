package support;

import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags2;
import common.TokenStore;

/**
 * Switches of the Manage Notifications screen, read from the app's settings and session.
 */
public final class FeatureToggles {

    private FeatureToggles() {
    }

    /**
     * Whether particulars are updated through the contact details page (the
     * "isContactDetailsEnabled" setting), rather than the native particulars screen.
     */
    public static boolean isContactDetailsEnabled() {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get("isContactDetailsEnabled")));
    }

    /**
     * Whether the customer is signed in: the session's token is held.
     */
    public static boolean isSessionActive() {
        return TokenStore.getInstance().hasToken();
    }
}
