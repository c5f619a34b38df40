/*
 * Dagger factory that builds a GarsaTiaContract from a GarsaTiaModule and two providers. get pulls
 * an ApiDelegate and a PeekBalanceHelper from the providers on every call and passes them to
 * proxyProvidePresenter, which asks the module for the presenter. Because providePresenter
 * constructs a new GarsaTiaPresenter each time, each get returns a new instance; create is just a
 * static route to the constructor.
 */
package app.garsatia;

import dagger.internal.Preconditions;

import app.api2.ApiDelegate;

import app.prelogin.PeekBalanceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GarsaTiaModule_ProvidePresenterFactory implements Factory<GarsaTiaContract> {
  public final GarsaTiaModule module;

  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<PeekBalanceHelper> preLoginUtilityProvider;

  public GarsaTiaModule_ProvidePresenterFactory(
      GarsaTiaModule module,
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider) {
    this.module = module;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.preLoginUtilityProvider = preLoginUtilityProvider;
  }

  @Override
  public GarsaTiaContract get() {
    return proxyProvidePresenter(module, baseRepositoryProvider.get(), preLoginUtilityProvider.get());
  }

  public static GarsaTiaModule_ProvidePresenterFactory create(
      GarsaTiaModule module,
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider) {
    return new GarsaTiaModule_ProvidePresenterFactory(
    		module, baseRepositoryProvider, preLoginUtilityProvider);
  }

  public static GarsaTiaContract proxyProvidePresenter(
      GarsaTiaModule instance,
      ApiDelegate baseRepository,
      PeekBalanceHelper preLoginUtility) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(baseRepository, preLoginUtility));
  }
}
