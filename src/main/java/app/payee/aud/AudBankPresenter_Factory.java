package app.payee.aud;

import app.api2.ApiDelegate;

import hj1.a_2;

import pi1.e_2;

public final class AudBankPresenter_Factory implements e_2<AudBankPresenter> {
  public final a_2<ApiDelegate> repositoryProvider;

  public AudBankPresenter_Factory(a_2<ApiDelegate> repositoryProvider2) {
    this.repositoryProvider = repositoryProvider2;
  }

  @Override
  public AudBankPresenter get() {
    // A fresh presenter on every get(). No members are set after construction, unlike the other
    // factories here.
    return newInstance(repositoryProvider.get());
  }

  public static AudBankPresenter newInstance(ApiDelegate baseRepository) {
    return new AudBankPresenter(baseRepository);
  }
}
