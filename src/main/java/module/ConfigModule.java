package module;

import config.EqtpSdkConfig;

/**
 * Provides the trading SDK configuration to the trading component.
 */
public class ConfigModule {
    public final EqtpSdkConfig config;

    public ConfigModule(EqtpSdkConfig config) {
        this.config = config;
    }

    public EqtpSdkConfig provideConfig() {
        return config;
    }
}
