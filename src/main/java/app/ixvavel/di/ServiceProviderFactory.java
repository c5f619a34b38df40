package app.ixvavel.di;

import config.AppConfig;

import app.ixvavel.data.ApiServices;

import hj1.a_2;

import pi1.e_2;
import pi1.i;

/**
 * Factory that supplies ApiServices. The module builds it from an AppConfig resolved through the
 * held provider.
 */
public final class ServiceProviderFactory implements e_2<ApiServices> {
    public final IxvaVelModule module;
    public final a_2<AppConfig> serviceProvider;

    public ServiceProviderFactory(IxvaVelModule ixvaVelModule, a_2<AppConfig> provider) {
        this.module = ixvaVelModule;
        this.serviceProvider = provider;
    }

    public static ServiceProviderFactory create(IxvaVelModule ixvaVelModule, a_2<AppConfig> provider) {
        return new ServiceProviderFactory(ixvaVelModule, provider);
    }

    public static ApiServices provideService(IxvaVelModule ixvaVelModule, AppConfig appConfig) {
        return i.f(ixvaVelModule.provideApiServices(appConfig));
    }

    /**
     * Resolves AppConfig again on every call. This class keeps no instance, so each call asks the
     * module for a new result.
     */
    @Override
    public ApiServices get() {
        return provideService(this.module, this.serviceProvider.get());
    }
}
