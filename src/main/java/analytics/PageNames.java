package analytics;

/**
 * Analytics page names shared by more than one screen.
 */
public final class PageNames {

    /** The secure device activation of onboarding, completed. */
    public static final String onboardPageName = "login:onboard:register_token:complete";

    /** The secure device activation of onboarding, while days remain to activate it. */
    public static final String registerToken = "login:onboard:register_token";

    /** The secure device activation of onboarding, once no days remain. */
    public static final String registerTokenNoDaysLeft = "login:onboard:register_token:no_days_left";

    /** What every onboarding page name starts with. */
    private static final String PREFIX = "vb:onboarding:";

    private PageNames() {
    }

    public static String getPrefix() {
        return PREFIX;
    }

    /**
     * The page name of an onboarding step, under the journey the applicant is on: the manual form
     * (an identity other than an NRIC) or MyInfo.
     */
    public static String buildName(boolean notNricId, String name) {
        return (notNricId ? "manual:" : "myinfo:") + name;
    }
}
