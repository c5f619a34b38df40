package flags;

import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags2;

/**
 * Answers whether a named feature flag is on, from the flags the app holds in its settings.
 */
public class FeatureFlagProvider {

    /**
     * On only when the flag holds "true" (any case); a missing flag is off.
     */
    public boolean isFeatureEnabled(String flagName) {
        return FeatureFlags2.isTrueString(String.valueOf(MBApplication.getSettings().get(flagName)));
    }

    public boolean isFlagEnabled(String flagName) {
        return isFeatureEnabled(flagName);
    }

    public boolean isEnabled(String flagName) {
        return isFeatureEnabled(flagName);
    }

    public boolean getBoolean(String flagName) {
        return isFeatureEnabled(flagName);
    }

    /**
     * The flag's value as text, or null when the settings do not hold it.
     */
    public String getFlag(String flagName) {
        Object value = MBApplication.getSettings().get(flagName);
        return value == null ? null : String.valueOf(value);
    }

    public String getString(String flagName) {
        return getFlag(flagName);
    }

    public String getStringValue(String flagName) {
        return getFlag(flagName);
    }

    public String getFlagValue(String flagName) {
        return getFlag(flagName);
    }

    /**
     * The configuration value (such as "dashboardReactPathConfiguration") as text, or null.
     */
    public String getConfigValue(String name) {
        return getFlag(name);
    }
}
