/*
 * Dagger factory that builds a new PayBillsResponse on every get(), using the repository from the
 * provider; newInstance does the same for a repository passed in directly.
 */
package paybills.review;

import javax.inject.Provider;

import data.PayBillsRepository;

import dagger.internal.Factory;

public final class PayBillsResponseFactory implements Factory<PayBillsResponse> {
  public final Provider<PayBillsRepository> provider;

  public PayBillsResponseFactory(Provider<PayBillsRepository> provider) {
    this.provider = provider;
  }

  public static PayBillsResponseFactory create(Provider<PayBillsRepository> provider) {
    return new PayBillsResponseFactory(provider);
  }

  public static PayBillsResponse newInstance(PayBillsRepository repository) {
    return new PayBillsResponse(repository);
  }

  @Override
  public PayBillsResponse get() {
    return newInstance(provider.get());
  }
}
