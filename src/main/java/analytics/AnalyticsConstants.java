package analytics;

/**
 * Values the analytics tags share.
 */
public final class AnalyticsConstants {

    /** The page of the login prompt that asks to turn notifications on, and its two buttons. */
    public static final String pageName = "login:manage_notification:prompt";
    public static final String AA_LOGIN_MNP_PROMPT_ON = "btnTurnOn";
    public static final String AA_LOGIN_MNP_PROMPT_OFF = "btnTurnOff";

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
