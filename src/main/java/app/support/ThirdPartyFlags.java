package app.support;

import com.lorsatix.sg.syviro.MBApplication;

/**
 * Third Party flags for Appsflyer and Tealium
 */

public final class ThirdPartyFlags {

    /**
     * @return isTrue if Appsflyer OnelinkURL is enabled or not set
     */
    public static boolean isAppsflyerOnelinkEnabled() {
        // An absent setting means enabled. A stored value that is not a String fails the cast with
        // ClassCastException.
        return MBApplication.getSettings().get("isAppsflyerOnelinkEnabled") == null || FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isAppsflyerOnelinkEnabled"));
    }

    /**
     * @return isTrue if tealium is enabled or not set
     */
    public static boolean isTealiumEnabled() {
        // Absent means enabled. Otherwise only a case-insensitive "true" enables it. The cast
        // needs a String value.
        return MBApplication.getSettings().get("isTealiumEnabled") == null || Boolean.parseBoolean((String) MBApplication.getSettings().get("isTealiumEnabled"));
    }

    /**
     * @return isTrue if tealium initialization is successful or not set
     */
    public static boolean isTealiumInitialized() {
        // Defaults to true when nothing is stored, so a missing record reads as success.
        return MBApplication.getSettings().get("isTealiumInitializationSuccessful") == null || Boolean.parseBoolean((String) MBApplication.getSettings().get("isTealiumInitializationSuccessful"));
    }

    /**
     * @return isTrue if tealium download enabled or not set
     */
    public static boolean isTealiumRemoteDownloadEnabled() {
        // Same default-on rule. Any non-"true" string, for example "yes", disables it.
        return MBApplication.getSettings().get("isTealiumRemoteDownloadEnabled") == null || Boolean.parseBoolean((String) MBApplication.getSettings().get("isTealiumRemoteDownloadEnabled"));
    }

}
