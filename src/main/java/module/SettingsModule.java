package module;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the trading settings: a settings map (an empty one when none is given) and whether
 * analytics are on.
 */
public class SettingsModule {
    public final Map<String, Object> settings;
    public final boolean analyticsEnabled;

    public SettingsModule(Map<String, Object> settings, boolean analyticsEnabled) {
        this.settings = settings != null ? settings : new HashMap<>();
        this.analyticsEnabled = analyticsEnabled;
    }

    public Map<String, Object> provideSettings() {
        return settings;
    }
}
