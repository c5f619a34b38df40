package network;

import api2.DashboardApi;

import hj1.a_2;

import ip1.z_2;

import pi1.e_2;
import pi1.i;

/**
 * Each get() takes a new instance from retrofitProvider and creates the service through
 * createApiService; nothing is kept between calls.
 */
public final class ApiServiceProvider implements e_2<DashboardApi> {

  public final NetworkModule module;

  public final a_2<z_2> retrofitProvider;

  public ApiServiceProvider(NetworkModule module, a_2<z_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceProvider create(NetworkModule module,
      a_2<z_2> retrofitProvider) {
    return new ApiServiceProvider(module, retrofitProvider);
  }

  public static DashboardApi provideApiService(NetworkModule module, z_2 retrofit) {
    return i.f(module.createApiService(retrofit));
  }

  @Override
  public DashboardApi get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
