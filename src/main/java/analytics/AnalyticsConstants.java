package analytics;

/**
 * Values the analytics tags share.
 */
public final class AnalyticsConstants {

    private AnalyticsConstants() {
    }

    /**
     * The product a loan application is tagged with.
     */
    public static final class TrackingConstants {

        public static final String PRODUCT_TYPE = "loans";
        public static final String PRODUCT_NAME = "personal_loan";

        private TrackingConstants() {
        }
    }
}
