/*
 * Supplies ApiServices by taking an AppConfig from serviceProvider and passing it to
 * IxvaVelModule.provideApiServices. create stores the module and provider, and the static
 * provideService is the one path used both by get() and by direct callers.
 */
package app.ixvavel.di;

import config.AppConfig;

import app.ixvavel.data.ApiServices;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<ApiServices> {
    public final IxvaVelModule module;
    public final Provider<AppConfig> serviceProvider;

    public ServiceProviderFactory(IxvaVelModule ixvaVelModule, Provider<AppConfig> provider) {
        this.module = ixvaVelModule;
        this.serviceProvider = provider;
    }

    public static ServiceProviderFactory create(IxvaVelModule ixvaVelModule, Provider<AppConfig> provider) {
        return new ServiceProviderFactory(ixvaVelModule, provider);
    }

    public static ApiServices provideService(IxvaVelModule ixvaVelModule, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(ixvaVelModule.provideApiServices(appConfig));
    }

    @Override
    public ApiServices get() {
        // serviceProvider is queried on every call; nothing is cached here, and a null module
        // result throws.
        return provideService(this.module, this.serviceProvider.get());
    }
}
