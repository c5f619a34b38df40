package bridge;

import config.CacheSettings;

/**
 * Shared context of the web bridge: the settings the precache service works with.
 */
public final class AnalyticsContext {

    private static final AnalyticsContext INSTANCE = new AnalyticsContext();

    private final CacheSettings settings = new CacheSettings("precache");

    private AnalyticsContext() {
    }

    public static AnalyticsContext getInstance() {
        return INSTANCE;
    }

    public CacheSettings getSettings() {
        return settings;
    }
}
