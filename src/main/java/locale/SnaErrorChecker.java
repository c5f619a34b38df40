package locale;

/**
 * Tells the "service not available" (SNA) status codes apart, such as "dbs.cards.sna".
 */
public final class SnaErrorChecker {

    private SnaErrorChecker() {
    }

    /**
     * True when the status code ends in ".sna", ignoring case; false for null.
     */
    public static boolean isSnaError(String statusCode) {
        return statusCode != null && statusCode.toLowerCase(java.util.Locale.ROOT).endsWith(".sna");
    }
}
