/*
 * Dagger-style factory for AudBankPresenter: each get call asks the provider for an ApiDelegate
 * and returns a newly constructed presenter holding it.
 */
package app.payee.aud;

import app.api2.ApiDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AudBankPresenter_Factory implements Factory<AudBankPresenter> {
  public final Provider<ApiDelegate> repositoryProvider;

  public AudBankPresenter_Factory(Provider<ApiDelegate> repositoryProvider2) {
    this.repositoryProvider = repositoryProvider2;
  }

  @Override
  public AudBankPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static AudBankPresenter newInstance(ApiDelegate baseRepository) {
    return new AudBankPresenter(baseRepository);
  }
}
