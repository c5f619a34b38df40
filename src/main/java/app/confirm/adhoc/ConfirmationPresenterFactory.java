/*
 * Builds a ConfirmationPresenter for Dagger. It pulls a Gson, an ApiDelegate and a TransferRules
 * from their providers and hands them to ConfirmationPresenterModule.providePresenter, which
 * creates a GenericConfirmationPresenter from them.
 */
package app.confirm.adhoc;

import com.google.gson.Gson;

import app.api2.ApiDelegate;

import javax.inject.Provider;

import app.notice.TransferRules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link ConfirmationPresenter}.
 */
public final class ConfirmationPresenterFactory implements Factory<ConfirmationPresenter> {

  public final ConfirmationPresenterModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> apiDelegateProvider;

  public final Provider<TransferRules> gvHelperProvider;

  public ConfirmationPresenterFactory(
      ConfirmationPresenterModule module,
      Provider<Gson> gsonProvider,
      Provider<ApiDelegate> apiDelegateProvider,
      Provider<TransferRules> gvHelperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.apiDelegateProvider = apiDelegateProvider;
    this.gvHelperProvider = gvHelperProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // Each call reads every provider once and asks the module for a new presenter, so no instance
    // is shared between calls.
    return providePresenterInstance(module, gsonProvider.get(), apiDelegateProvider.get(), gvHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; nothing is resolved until get() is called.
   */
  public static ConfirmationPresenterFactory create(
      ConfirmationPresenterModule module,
      Provider<Gson> gsonProvider,
      Provider<ApiDelegate> apiDelegateProvider,
      Provider<TransferRules> gvHelperProvider) {
    return new ConfirmationPresenterFactory(
        module, gsonProvider, apiDelegateProvider, gvHelperProvider);
  }

  public static ConfirmationPresenter providePresenterInstance(
      ConfirmationPresenterModule module,
      Gson gson,
      ApiDelegate apiDelegate,
      TransferRules gvHelper) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(gson, apiDelegate, gvHelper));
  }
}
