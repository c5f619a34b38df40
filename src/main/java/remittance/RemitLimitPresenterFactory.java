/*
 * Dagger factory that resolves an ApiDelegate from its provider on each get and passes it to
 * RemitLimitModule.providePresenter. Each get therefore yields a new presenter.
 */
package remittance;

import app.api2.ApiDelegate;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemitLimitPresenterFactory implements Factory<RemitLimitPresenter> {
  private final Provider<ApiDelegate> providerProvider;

  public RemitLimitPresenterFactory(Provider<ApiDelegate> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RemitLimitPresenter get() {
    return providePresenter(providerProvider.get());
  }

  public static RemitLimitPresenterFactory create(Provider<ApiDelegate> providerProvider) {
    return new RemitLimitPresenterFactory(providerProvider);
  }

  public static RemitLimitPresenter providePresenter(ApiDelegate provider) {
    // checkNotNullFromProvides throws if the module method returns null, so the failure surfaces
    // at injection rather than on first use.
    return Preconditions.checkNotNullFromProvides(RemitLimitModule.providePresenter(provider));
  }
}
