/*
 * Dagger factory that creates a new PayBillsSummaryModel on every get(), passing it the
 * DaasMessage from its single provider.
 */
package app.paybills.model;

import javax.inject.Provider;

import daas.DaasMessage;

import dagger.internal.Factory;

public final class PayBillsSummaryModelFactory implements Factory<PayBillsSummaryModel> {
  public final Provider<DaasMessage> repositoryProvider;

  public PayBillsSummaryModelFactory(Provider<DaasMessage> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PayBillsSummaryModelFactory create(Provider<DaasMessage> repositoryProvider) {
    return new PayBillsSummaryModelFactory(repositoryProvider);
  }

  public static PayBillsSummaryModel newInstance(DaasMessage daasMessage) {
    return new PayBillsSummaryModel(daasMessage);
  }

  @Override
  public PayBillsSummaryModel get() {
    // Resolves the provider on each call; the other fields of the model are left for callers to
    // set.
    return newInstance(repositoryProvider.get());
  }
}
