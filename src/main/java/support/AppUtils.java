package support;

import common.TokenStore;

/**
 * Session helpers of the apply screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * True while the app holds the session's token (it is cleared when the session ends).
     */
    public static boolean isSessionValid() {
        return TokenStore.getInstance().hasToken();
    }
}
