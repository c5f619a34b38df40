package app.garsatia;

import app.api2.ApiDelegate;

import app.prelogin.PeekBalanceHelper;

import hj1.a_2;

import pi1.e_2;

/**
 * Supplies the logout banner presenter by resolving both dependencies from their providers.
 */
public final class GarsaTiaModule_ProvidePresenterFactory implements e_2<GarsaTiaContract> {
  public final GarsaTiaModule module;

  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<PeekBalanceHelper> preLoginUtilityProvider;

  public GarsaTiaModule_ProvidePresenterFactory(
      GarsaTiaModule module,
      a_2<ApiDelegate> baseRepositoryProvider,
      a_2<PeekBalanceHelper> preLoginUtilityProvider) {
    this.module = module;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.preLoginUtilityProvider = preLoginUtilityProvider;
  }

  @Override
  public GarsaTiaContract get() {
    // Each call resolves its dependencies again, so whether instances are shared depends on what
    // the providers return.
    return proxyProvidePresenter(module, baseRepositoryProvider.get(), preLoginUtilityProvider.get());
  }

  public static GarsaTiaModule_ProvidePresenterFactory create(
      GarsaTiaModule module,
      a_2<ApiDelegate> baseRepositoryProvider,
      a_2<PeekBalanceHelper> preLoginUtilityProvider) {
    return new GarsaTiaModule_ProvidePresenterFactory(
    		module, baseRepositoryProvider, preLoginUtilityProvider);
  }

  /**
   * Static path for callers that already hold the module and both dependencies, so they can skip
   * the providers.
   */
  public static GarsaTiaContract proxyProvidePresenter(
      GarsaTiaModule instance,
      ApiDelegate baseRepository,
      PeekBalanceHelper preLoginUtility) {
    return pi1.i.f(instance.providePresenter(baseRepository, preLoginUtility));
  }
}
