/*
 * Dagger factory that builds a Cache. On each get it asks the Provider for an AppConfig and passes
 * it to ServiceModule.provideCache. The static provideCache throws with the message shown if the
 * module returns null. This class keeps no Cache between calls, so each get goes back to the
 * module.
 */
package app.provider2;

import app.config.AppConfig;
import app.data.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCacheFactory implements Factory<Cache> {
    public final Provider<AppConfig> provider;
    public final ServiceModule serviceModule;

    public ProvideCacheFactory(ServiceModule serviceModule, Provider<AppConfig> provider) {
        this.serviceModule = serviceModule;
        this.provider = provider;
    }

    @Override
    public Cache get() {
        return provideCache(this.serviceModule, this.provider.get());
    }

    public static ProvideCacheFactory create(ServiceModule serviceModule, Provider<AppConfig> provider) {
        return new ProvideCacheFactory(serviceModule, provider);
    }

    public static Cache provideCache(ServiceModule serviceModule, AppConfig appConfig) {
        return Preconditions.checkNotNull(serviceModule.provideCache(appConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
