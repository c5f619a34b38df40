package flags;

import com.lorsatix.sg.syviro.MBApplication;

import app.support.FeatureFlags;
import app.support.FeatureFlags2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Answers whether a named feature flag is on, from the flags the app holds in its settings and
 * the bank's flags answer.
 */
public class FeatureFlagProvider {

    /**
     * On only when the flag holds "true" (any case); a missing flag is off.
     */
    public boolean isFeatureEnabled(String flagName) {
        return FeatureFlags2.isTrueString(String.valueOf(getFlag(flagName)));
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
     * The flag's value as text: the settings' entry of that name, else the bank's flags answer's
     * (the FeatureFlagResponse the login keeps, by the flag's name in the answer); null when
     * neither holds it.
     */
    public String getFlag(String flagName) {
        Object value = MBApplication.getSettings().get(flagName);
        Object flags = MBApplication.getSettings().get(FeatureFlags.FEATURE_RESPONSE_KEY);
        if (value == null && flags != null) {
            JsonElement flag = new Gson().toJsonTree(flags).getAsJsonObject().get(flagName);
            value = flag == null || flag.isJsonNull() ? null : flag.getAsString();
        }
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
