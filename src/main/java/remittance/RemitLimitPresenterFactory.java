package remittance;

import app.api2.ApiDelegate;

import hj1.a_2;

import pi1.e_2;
import pi1.i;

/**
 * Resolves the ApiDelegate on every get() and builds a new presenter through RemitLimitModule each
 * time.
 */
public final class RemitLimitPresenterFactory implements e_2<RemitLimitPresenter> {
  private final a_2<ApiDelegate> providerProvider;

  public RemitLimitPresenterFactory(a_2<ApiDelegate> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RemitLimitPresenter get() {
    return providePresenter(providerProvider.get());
  }

  public static RemitLimitPresenterFactory create(a_2<ApiDelegate> providerProvider) {
    return new RemitLimitPresenterFactory(providerProvider);
  }

  /**
   * Static path used by get(), which lets callers that already hold an ApiDelegate skip the
   * provider.
   */
  public static RemitLimitPresenter providePresenter(ApiDelegate provider) {
    return i.f(RemitLimitModule.providePresenter(provider));
  }
}
