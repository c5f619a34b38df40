/*
 * Dagger factory for DashboardApi. Each get() asks retrofitProvider for a z_2 and passes it
 * through the static provideApiService to NetworkModule.createApiService. A null result is
 * rejected by checkNotNullFromProvides.
 */
package network;

import api2.DashboardApi;

import javax.inject.Provider;

import ip1.z_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Factory<DashboardApi> {

  public final NetworkModule module;

  public final Provider<z_2> retrofitProvider;

  public ApiServiceProvider(NetworkModule module, Provider<z_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceProvider create(NetworkModule module,
      Provider<z_2> retrofitProvider) {
    return new ApiServiceProvider(module, retrofitProvider);
  }

  public static DashboardApi provideApiService(NetworkModule module, z_2 retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createApiService(retrofit));
  }

  @Override
  public DashboardApi get() {
    // Nothing is cached here, so the module is called again and a fresh z_2 is requested on every
    // get().
    return provideApiService(module, retrofitProvider.get());
  }
}
