/*
 * Dagger factory exposing the remote.ApplyPLWithoutCCCLInputForm1Contract service that
 * ServiceModule.provideService builds from an AppConfig.
 */
package app.retrofit.service;

import javax.inject.Provider;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<remote.ApplyPLWithoutCCCLInputForm1Contract> {
  /**
   * Holds the module instance itself, not a Provider, and reuses it on every get().
   */
  public final ServiceModule moduleProvider;

  public final Provider<AppConfig> retrofitProvider;

  public ServiceProviderFactory(ServiceModule moduleProvider,
      Provider<AppConfig> retrofitProvider) {
    this.moduleProvider = moduleProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceProviderFactory create(ServiceModule moduleProvider,
      Provider<AppConfig> retrofitProvider) {
    return new ServiceProviderFactory(moduleProvider, retrofitProvider);
  }

  public static remote.ApplyPLWithoutCCCLInputForm1Contract provideService(ServiceModule moduleProvider, AppConfig retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // always receive a non-null service.
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideService(retrofit));
  }

  @Override
  public remote.ApplyPLWithoutCCCLInputForm1Contract get() {
    // Resolves AppConfig and calls the module again on each get(); no service is cached here.
    return provideService(moduleProvider, retrofitProvider.get());
  }
}
