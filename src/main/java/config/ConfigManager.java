package config;

import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;

/**
 * The wealth content's configuration: the portal's base URL, under which research images and
 * reports are found.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The configured wealth portal address (see PCFRequestHeaders.getBaseUrl), "" when none is
     * configured yet.
     */
    public String getBaseUrl() {
        String baseUrl = PCFRequestHeaders.getBaseUrl();
        return baseUrl == null ? "" : baseUrl;
    }
}
