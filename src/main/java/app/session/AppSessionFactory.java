/*
 * Dagger factory for AppSession: each get() asks the provider for a DelegatingBankEarnSource and
 * wraps it in a new AppSession through newInstance. The factory never calls init, so the caller
 * must still call it before handleResponse.
 */
package app.session;

import obvevo.DelegatingBankEarnSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppSessionFactory implements Factory<AppSession> {
  public final Provider<DelegatingBankEarnSource> provider;

  public AppSessionFactory(Provider<DelegatingBankEarnSource> provider) {
    this.provider = provider;
  }

  public static AppSessionFactory create(Provider<DelegatingBankEarnSource> provider) {
    return new AppSessionFactory(provider);
  }

  public static AppSession newInstance(DelegatingBankEarnSource session) {
    return new AppSession(session);
  }

  @Override
  public AppSession get() {
    return newInstance(provider.get());
  }
}
