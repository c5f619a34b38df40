package locale;

/**
 * Tells the session-expired status codes apart.
 */
public final class ErrorCodeChecker {

    private ErrorCodeChecker() {
    }

    /**
     * True for the common and the onboarding session-expired codes, ignoring case; false for null.
     */
    public static boolean isSessionExpiredCode(String statusCode) {
        return "dbs.error.mb.common.session.expired".equalsIgnoreCase(statusCode)
                || "dbs.error.mb.common.onboard.session.expired".equalsIgnoreCase(statusCode);
    }
}
