package app.apply;

/**
 * Constants of the Plan &amp; Invest web screens.
 */
public final class SailorWebUtils {

    /**
     * Preference key: whether the Plan &amp; Invest tab has been visited.
     */
    public static final String planAndInvestFirstVisitKey = "PLAN_AND_INVEST_FIRST_VISIT";

    private SailorWebUtils() {
    }
}
