package paybills.review;

import hj1.a_2;

import data.PayBillsRepository;

import pi1.e_2;

/**
 * Builds one PayBillsResponse for each get call, with the repository taken from the provider.
 */
public final class PayBillsResponseFactory implements e_2<PayBillsResponse> {
  public final a_2<PayBillsRepository> provider;

  public PayBillsResponseFactory(a_2<PayBillsRepository> provider) {
    this.provider = provider;
  }

  public static PayBillsResponseFactory create(a_2<PayBillsRepository> provider) {
    return new PayBillsResponseFactory(provider);
  }

  /**
   * Static builder so a PayBillsResponse can be made without a provider.
   */
  public static PayBillsResponse newInstance(PayBillsRepository repository) {
    return new PayBillsResponse(repository);
  }

  @Override
  public PayBillsResponse get() {
    return newInstance(provider.get());
  }
}
