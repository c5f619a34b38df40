/*
 * Builds the trading graph from a context module and a config module, plus an optional settings
 * module, through a builder whose build() checks them. The component then serves the context, the
 * SDK config and a settings map by asking those modules on each call. Clearing caches and clearing
 * user data both empty the map the settings module provides. The content delivery host pair is
 * stored in that map under two fixed keys.
 */
package component;

import android.content.Context;

import config.EqtpSdkConfig;
import host.CertificatePinSet;
import module.ConfigModule;
import module.ContextModule;
import module.ExtensionModule;
import module.SettingsModule;

import java.util.Map;

/**
 * Written by hand in the form Dagger generates (no annotation processing in this build).
 */
public final class DaggerTradingComponent implements TradingComponent {
    private final ContextModule contextModule;
    private final ConfigModule configModule;
    private final SettingsModule settingsModule;

    /**
     * Private, so the only way in is builder().build(), which has already checked that the context
     * and config modules are set.
     */
    private DaggerTradingComponent(ContextModule contextModule, ConfigModule configModule,
                                   SettingsModule settingsModule) {
        this.contextModule = contextModule;
        this.configModule = configModule;
        this.settingsModule = settingsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        return contextModule.provideContext();
    }

    @Override
    public EqtpSdkConfig config() {
        return configModule.provideConfig();
    }

    @Override
    public Map<String, Object> settings() {
        return settingsModule.provideSettings();
    }

    /**
     * Empties the map the settings module returns; clearUserData below does exactly the same.
     */
    @Override
    public void clearCaches() {
        settingsModule.provideSettings().clear();
    }

    @Override
    public void clearUserData() {
        settingsModule.provideSettings().clear();
    }

    /**
     * Readers of settings() find the two pin sets under the keys akamaiPrimaryHost and
     * akamaiSecondaryHost.
     */
    @Override
    public void configureAkamai(CertificatePinSet primary, CertificatePinSet secondary) {
        settingsModule.provideSettings().put("akamaiPrimaryHost", primary);
        settingsModule.provideSettings().put("akamaiSecondaryHost", secondary);
    }

    public static final class Builder {
        private ContextModule contextModule;
        private ConfigModule configModule;
        private SettingsModule settingsModule;
        private ExtensionModule extensionModule;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with a NullPointerException, so a module, once set,
         * cannot be cleared back to unset.
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = checkNotNull(contextModule);
            return this;
        }

        public Builder configModule(ConfigModule configModule) {
            this.configModule = checkNotNull(configModule);
            return this;
        }

        public Builder settingsModule(SettingsModule settingsModule) {
            this.settingsModule = checkNotNull(settingsModule);
            return this;
        }

        public Builder extensionModule(ExtensionModule extensionModule) {
            this.extensionModule = checkNotNull(extensionModule);
            return this;
        }

        /**
         * Fails with IllegalStateException, for example "module.ContextModule must be set", when
         * the context or config module is missing; a missing settings module falls back to new
         * SettingsModule(null, false).
         */
        public TradingComponent build() {
            checkBuilderRequirement(contextModule, ContextModule.class);
            checkBuilderRequirement(configModule, ConfigModule.class);
            if (settingsModule == null) {
                settingsModule = new SettingsModule(null, false);
            }
            if (extensionModule == null) {
                extensionModule = new ExtensionModule(null);
            }
            return new DaggerTradingComponent(contextModule, configModule, settingsModule);
        }

        private static <T> T checkNotNull(T reference) {
            if (reference == null) {
                throw new NullPointerException();
            }
            return reference;
        }

        private static void checkBuilderRequirement(Object requirement, Class<?> clazz) {
            if (requirement == null) {
                throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
            }
        }
    }
}
