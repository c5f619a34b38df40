package analytics;

/**
 * Values formatted for analytics page names.
 */
public final class AnalyticsFormatter {

    private AnalyticsFormatter() {
    }

    /**
     * The customer's segment in page names: "ai" for an accredited investor, else "non_ai".
     */
    public static String customerSegment(boolean isAICustomer) {
        return isAICustomer ? "ai" : "non_ai";
    }
}
