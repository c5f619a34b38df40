package support;

import common.TokenStore;

/**
 * Switches of the Manage Notifications screen, read from the bank's flags and the session.
 */
public final class FeatureToggles {

    private FeatureToggles() {
    }

    /**
     * Whether particulars are updated through the contact details page (the bank's
     * "isPersonalContactDetailsPh1bEnabled" flag), rather than the native particulars screen.
     */
    public static boolean isContactDetailsEnabled() {
        return new flags.FeatureFlagProvider().isEnabled("isPersonalContactDetailsPh1bEnabled");
    }

    /**
     * Whether the customer is signed in: the session's token is held.
     */
    public static boolean isSessionActive() {
        return TokenStore.getInstance().hasToken();
    }
}
