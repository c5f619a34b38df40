/*
 * Dagger factory producing the z_2 that ApiServiceProvider consumes. get() pulls a CookieManager,
 * an AppConfig and a SessionManager from their providers and passes them to
 * NetworkModule.createRetrofit through the static provideRetrofit. A null result is rejected by
 * checkNotNullFromProvides.
 */
package network;

import javax.inject.Provider;

import ip1.z_2;

import java.net.CookieManager;

import session.SessionManager;

import config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitProvider implements Factory<z_2> {
  public final NetworkModule module;

  public final Provider<CookieManager> cookieManagerProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<SessionManager> sessionProvider;

  public RetrofitProvider(NetworkModule module, Provider<CookieManager> cookieManagerProvider,
      Provider<AppConfig> configProvider, Provider<SessionManager> sessionProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RetrofitProvider create(NetworkModule module,
      Provider<CookieManager> cookieManagerProvider,
      Provider<AppConfig> configProvider, Provider<SessionManager> sessionProvider) {
    return new RetrofitProvider(module, cookieManagerProvider, configProvider, sessionProvider);
  }

  public static z_2 provideRetrofit(NetworkModule module, CookieManager cookieManager,
      AppConfig config, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(cookieManager, config, sessionManager));
  }

  @Override
  public z_2 get() {
    // Providers are read in argument order on each call. Every call runs createRetrofit again,
    // which rewrites NetworkModule's static baseUrl and cookies.
    return provideRetrofit(module, cookieManagerProvider.get(), configProvider.get(),
        sessionProvider.get());
  }
}
