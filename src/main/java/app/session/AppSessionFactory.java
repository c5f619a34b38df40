package app.session;

import obvevo.DelegatingBankEarnSource;

import hj1.a_2;

import pi1.e_2;

/**
 * Builds one AppSession for each get call, from whatever the provider returns at that moment.
 */
public final class AppSessionFactory implements e_2<AppSession> {
  public final a_2<DelegatingBankEarnSource> provider;

  public AppSessionFactory(a_2<DelegatingBankEarnSource> provider) {
    this.provider = provider;
  }

  public static AppSessionFactory create(a_2<DelegatingBankEarnSource> provider) {
    return new AppSessionFactory(provider);
  }

  /**
   * Static builder so an AppSession can be made without a provider.
   */
  public static AppSession newInstance(DelegatingBankEarnSource session) {
    return new AppSession(session);
  }

  @Override
  public AppSession get() {
    return newInstance(provider.get());
  }
}
