/*
 * Constant labels that pair screen sections with button names; each section extends the base
 * "manage notifications" with a colon-separated sub-part.
 */
package analytics;

/**
 * Section and button names the Manage Notifications screen tracks its taps under.
 */
public final class AnalyticsLabels {

    /**
     * SECTION_MAIN is the root that the other five sections repeat as their prefix, so renaming it
     * means renaming them too.
     */
    public static final String SECTION_MAIN = "manage notifications";
    public static final String SECTION_REVIEW = "manage notifications:review";
    public static final String SECTION_ENABLED = "manage notifications:notifications enabled";
    public static final String SECTION_DISABLED = "manage notifications:notifications disabled";
    public static final String SECTION_TURN_ON_PROMPT = "manage notifications:turn on prompt";
    public static final String SECTION_NOT_NOW_PROMPT = "manage notifications:not now prompt";

    /**
     * Button names are plain lowercase words; only BUTTON_REVIEW_RIGHT adds a colon suffix, tying
     * "done" to the review.
     */
    public static final String BUTTON_EDIT = "edit";
    public static final String BUTTON_DONE = "done";
    public static final String BUTTON_CLOSE = "close";
    public static final String BUTTON_REVIEW_RIGHT = "done:review";
    public static final String BUTTON_TURN_ON = "turn on";
    public static final String BUTTON_NOT_NOW = "not now";

    private AnalyticsLabels() {
    }
}
