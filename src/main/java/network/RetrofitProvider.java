package network;

import hj1.a_2;

import ip1.z_2;

import java.net.CookieManager;

import session.SessionManager;

import config.AppConfig;

import pi1.e_2;
import pi1.i;

/**
 * Every get() pulls fresh values from its three providers and calls createRetrofit again, so each
 * call builds a new client and overwrites NetworkModule's static baseUrl and cookies.
 */
public final class RetrofitProvider implements e_2<z_2> {
  public final NetworkModule module;

  public final a_2<CookieManager> cookieManagerProvider;

  public final a_2<AppConfig> configProvider;

  public final a_2<SessionManager> sessionProvider;

  public RetrofitProvider(NetworkModule module, a_2<CookieManager> cookieManagerProvider,
      a_2<AppConfig> configProvider, a_2<SessionManager> sessionProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RetrofitProvider create(NetworkModule module,
      a_2<CookieManager> cookieManagerProvider,
      a_2<AppConfig> configProvider, a_2<SessionManager> sessionProvider) {
    return new RetrofitProvider(module, cookieManagerProvider, configProvider, sessionProvider);
  }

  /**
   * Lets callers pass instances directly, without going through providers.
   */
  public static z_2 provideRetrofit(NetworkModule module, CookieManager cookieManager,
      AppConfig config, SessionManager sessionManager) {
    return i.f(module.createRetrofit(cookieManager, config, sessionManager));
  }

  @Override
  public z_2 get() {
    return provideRetrofit(module, cookieManagerProvider.get(), configProvider.get(),
        sessionProvider.get());
  }
}
