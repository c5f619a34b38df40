package app.confirm.adhoc;

import com.google.gson.Gson;

import app.api2.ApiDelegate;

import hj1.a_2;

import app.notice.TransferRules;

import pi1.e_2;
import pi1.i;

/**
 * Dagger factory for {@link ConfirmationPresenter}.
 */
public final class ConfirmationPresenterFactory implements e_2<ConfirmationPresenter> {

  public final ConfirmationPresenterModule module;

  public final a_2<Gson> gsonProvider;

  public final a_2<ApiDelegate> apiDelegateProvider;

  public final a_2<TransferRules> gvHelperProvider;

  public ConfirmationPresenterFactory(
      ConfirmationPresenterModule module,
      a_2<Gson> gsonProvider,
      a_2<ApiDelegate> apiDelegateProvider,
      a_2<TransferRules> gvHelperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.apiDelegateProvider = apiDelegateProvider;
    this.gvHelperProvider = gvHelperProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // All three dependencies are resolved on every get(), so each call builds a separate
    // presenter.
    return providePresenterInstance(module, gsonProvider.get(), apiDelegateProvider.get(), gvHelperProvider.get());
  }

  public static ConfirmationPresenterFactory create(
      ConfirmationPresenterModule module,
      a_2<Gson> gsonProvider,
      a_2<ApiDelegate> apiDelegateProvider,
      a_2<TransferRules> gvHelperProvider) {
    return new ConfirmationPresenterFactory(
        module, gsonProvider, apiDelegateProvider, gvHelperProvider);
  }

  /**
   * Construction goes through the module, so a different module instance changes what is built.
   * The result passes through i.f before it is returned.
   */
  public static ConfirmationPresenter providePresenterInstance(
      ConfirmationPresenterModule module,
      Gson gson,
      ApiDelegate apiDelegate,
      TransferRules gvHelper) {
    return i.f(
        module.providePresenter(gson, apiDelegate, gvHelper));
  }
}
