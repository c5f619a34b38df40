package com.lorsatix.javaui.test;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.Locale;

/**
 * Holds the brand the app runs as and the customer segment, for theming and analytics. The
 * brand is read once from the application's package name: "solvaza" runs as BLACK, "posb" as
 * POSB and anything else as DBS. GOLD is never derived; only customers' themes select it.
 */
public final class ActivityHelper {

    /**
     * The bank brands the UI components can be themed for.
     */
    public enum Brand {
        DBS, POSB, GOLD, BLACK
    }

    private static Brand brand;
    private static String customerSegment = "";

    private ActivityHelper() {
    }

    /** The brand's name: "DBS", "POSB", "GOLD" or "BLACK". */
    public static String getBrandName() {
        return getBrand().name();
    }

    /** The app type the web journeys are told: the brand the app runs as. */
    public static String getAppType() {
        return getBrandName();
    }

    public static Brand getBrand() {
        if (brand == null) {
            MBApplication app = MBApplication.getInstance();
            String packageName = app != null ? app.getPackageName().toLowerCase(Locale.ROOT) : "";
            if (packageName.contains("solvaza")) {
                brand = Brand.BLACK;
            } else if (packageName.contains("posb")) {
                brand = Brand.POSB;
            } else {
                brand = Brand.DBS;
            }
        }
        return brand;
    }

    public static Brand brand() {
        return getBrand();
    }

    /** The customer's country code, as the session's analytics hold it (for page tracking). */
    public static String getCountryCode() {
        return session.AnalyticsTracker.getInstance().getCountryCode();
    }

    /** The code of the brand the app runs as: its name in capitals ("DBS", "POSB", ...). */
    public static String getBrandCode() {
        return getBrand().name();
    }

    /** The app's analytics (Adobe) app id. */
    public static String getDynamic() {
        return MBApplication.getInstance().getString(com.lorsatix.sg.syviro.R.string.adobe_app_id);
    }

    /** The theme the app runs in: the brand's name ("DBS", "POSB", "GOLD" or "BLACK"). */
    public static String getTheme() {
        return getBrandCode();
    }

    /**
     * The theme as the customer's segment selects it: "GOLD" for a Treasures customer (segment
     * "TREASURES" or "TR", any case), else the brand's theme.
     */
    public static String getDynamicByCustSegment() {
        String segment = app.syviro.util.AppPreferences.getCustSegment();
        if ("TREASURES".equalsIgnoreCase(segment) || "TR".equalsIgnoreCase(segment)) {
            return Brand.GOLD.name();
        }
        return getTheme();
    }

    /** Sets the brand the app's theme was chosen for at start-up. */
    public static void setTheme(Brand theme) {
        brand = theme;
    }

    /**
     * Sets a screen up before its layout is inflated: the brand its components are themed for is
     * resolved here, so every view inflated afterwards sees the same brand.
     */
    public static void setUp(android.app.Activity activity) {
        create(activity);
    }

    /** Same as {@link #setUp}. */
    public static void init(android.app.Activity activity) {
        setUp(activity);
    }

    /** Same as {@link #setUp}. */
    public static void register(android.app.Activity activity) {
        setUp(activity);
    }

    /** Same as {@link #setUp}. */
    public static void applyTheme(android.app.Activity activity) {
        setUp(activity);
    }

    /** Same as {@link #setUp}. */
    public static void attach(android.app.Activity activity) {
        setUp(activity);
    }

    /** The brand a screen of the catalogue is shown in, read when the screen is created. */
    public static Brand create(android.app.Activity activity) {
        return getBrand();
    }

    /** Reads the brand for a screen before its layout is set, so its components see it. */
    public static void prepare(android.app.Activity activity) {
        getBrand();
    }

    /** The current brand as the theme name the components use. */
    public static Brand currentTheme() {
        return getBrand();
    }

    /**
     * The name of the screen in front, for analytics: its activity's class name without
     * "Activity" ("LoginActivity" gives "Login"); "" when none is shown.
     */
    public static String getActivityName() {
        MBApplication app = MBApplication.getInstance();
        if (app == null || app.currentActivity == null) {
            return "";
        }
        String name = app.currentActivity.getClass().getSimpleName();
        return name.endsWith("Activity") ? name.substring(0, name.length() - "Activity".length()) : name;
    }

    /** The page name analytics use for the screen in front (its activity's name). */
    public static String getCurrentPageName() {
        return getActivityName();
    }

    /** The bank the theme belongs to, in lower case ("dbs", "posb", ...). */
    public static String getBankTheme() {
        return getBrand().name().toLowerCase(Locale.ROOT);
    }

    /**
     * The page in front as analytics names its destination: the page category and the screen's
     * name, in lower case ("sg:en:mb:dbs:owntransfer").
     */
    public static String getDestinationUrl() {
        return (getCategory() + ":" + getActivityName()).toLowerCase(Locale.ROOT);
    }

    /**
     * The page in front as analytics names it after "sg:en:mb:": the site section and the
     * screen's name, in lower case ("dbs:owntransfer").
     */
    public static String getPageName() {
        return (prefix() + getActivityName()).toLowerCase(Locale.ROOT);
    }

    /** The analytics site section of the brand. */
    public static String getSiteSection() {
        return getBankTheme();
    }

    /** The analytics page category: market, language, channel and site section. */
    public static String getCategory() {
        return "sg:en:mb:" + getSiteSection();
    }

    /** The prefix put before page event names after "sg:en:mb:". */
    public static String prefix() {
        return getSiteSection() + ":";
    }

    /** The brand whose segment a page shows. */
    public static Brand getSegment() {
        return getBrand();
    }

    public static String getCustomerSegment() {
        return customerSegment;
    }

    public static void setCustomerSegment(String segment) {
        customerSegment = segment != null ? segment : "";
    }

    /** Called when the stored customer segment changes. */
    public static void updateCustSegment(String segment) {
        setCustomerSegment(segment);
    }

    /** The API environment the app runs against, in lower case ("uat", "production", ...). */
    public static String getEnvironment() {
        return env.ApiEnvironment.current().name().toLowerCase(Locale.ROOT);
    }

    /**
     * The app's id in analytics values: the brand in lower case, such as "dbs" or "posb".
     */
    public static String getAppId() {
        return getBrand().name().toLowerCase(Locale.ROOT);
    }

    /**
     * The address the app's pages are reached by (its own URL scheme), as analytics records a
     * page's destination.
     */
    public static String currentUrl() {
        return app.support.FeatureFlags2.getAppUrlScheme();
    }
}
