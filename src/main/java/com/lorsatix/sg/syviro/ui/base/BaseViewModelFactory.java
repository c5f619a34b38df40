/*
 * Creates a BaseViewModelImpl from an ApiDelegate, then injects ten more dependencies through
 * BaseMembersInjector's static setters. Eleven providers are captured once at construction, and
 * get() pulls one value from each on every call before returning a newly built view model. It
 * follows the same steps as BaseDataViewModelFactory; the only difference is that its view model
 * implements BasePresenter rather than ActivityPresenter.
 */
package com.lorsatix.sg.syviro.ui.base;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import app.support.TealiumInitializer;

import cp0.MelvaVoUtil;

import callstate.CallStateDetectionHelper;

public final class BaseViewModelFactory implements Factory<BaseViewModelImpl> {
  /**
   * Only this provider's value reaches the view model constructor; the rest arrive through setters
   * after construction.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Provider names differ from the fields they fill. This one feeds calnoVelManageAlertsHelper,
   * and customerInfoProviderProvider feeds customerInfoProvider.
   */
  public final Provider<BooleanFlag> inboxManageAlertsHelperProvider;
  public final Provider<PeekBalanceHelper> preLoginUtilityProvider;
  public final Provider<TealiumInitializer> tealiumUtilProvider;
  public final Provider<MelvaVoUtil> melvavoUtilProvider;
  public final Provider<SplashResponseParser> splashOffloadUtilsProvider;
  public final Provider<FeatureFlagProvider> flagProviderProvider;
  public final Provider<PostLoginHelper> preDashboardUtiltyProvider;
  public final Provider<CustomerSessionManager> customerInfoProviderProvider;
  public final Provider<PreferenceStore> personalisationHelperProvider;
  /**
   * This is the last provider read in get(), so its setter is the final step before the view model
   * is returned.
   */
  public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

  /**
   * Keeps each provider reference as passed; nothing is called here, so no provider is asked for a
   * value until get().
   */
  public BaseViewModelFactory(Provider<ApiDelegate> baseRepositoryProvider,
                              Provider<BooleanFlag> inboxManageAlertsHelperProvider,
                              Provider<PeekBalanceHelper> preLoginUtilityProvider,
                              Provider<TealiumInitializer> tealiumUtilProvider,
                              Provider<MelvaVoUtil> melvavoUtilProvider,
                              Provider<SplashResponseParser> splashOffloadUtilsProvider,
                              Provider<FeatureFlagProvider> flagProviderProvider,
                              Provider<PostLoginHelper> preDashboardUtiltyProvider,
                              Provider<CustomerSessionManager> customerInfoProviderProvider,
                              Provider<PreferenceStore> personalisationHelperProvider,
                              Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
      this.inboxManageAlertsHelperProvider = inboxManageAlertsHelperProvider;
      this.preLoginUtilityProvider = preLoginUtilityProvider;
      this.tealiumUtilProvider = tealiumUtilProvider;
      this.melvavoUtilProvider = melvavoUtilProvider;
      this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
      this.flagProviderProvider = flagProviderProvider;
      this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
      this.customerInfoProviderProvider = customerInfoProviderProvider;
      this.personalisationHelperProvider = personalisationHelperProvider;
      this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
  }

  /**
   * Matches the constructor's parameter order; each parameter type is distinct, so passing them
   * out of order does not compile.
   */
  public static BaseViewModelFactory create(Provider<ApiDelegate> baseRepositoryProvider,
                                            Provider<BooleanFlag> inboxManageAlertsHelperProvider,
                                            Provider<PeekBalanceHelper> preLoginUtilityProvider,
                                            Provider<TealiumInitializer> tealiumUtilProvider,
                                            Provider<MelvaVoUtil> melvavoUtilProvider,
                                            Provider<SplashResponseParser> splashOffloadUtilsProvider,
                                            Provider<FeatureFlagProvider> flagProviderProvider,
                                            Provider<PostLoginHelper> preDashboardUtiltyProvider,
                                            Provider<CustomerSessionManager> customerInfoProviderProvider,
                                            Provider<PreferenceStore> personalisationHelperProvider,
                                            Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    return new BaseViewModelFactory(baseRepositoryProvider, inboxManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProviderProvider, preDashboardUtiltyProvider, customerInfoProviderProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
  }

  /**
   * Builds a view model that holds only the repository. Use get() when the injected fields are
   * needed, or set them afterwards through BaseMembersInjector.
   */
  public static BaseViewModelImpl createViewModel(ApiDelegate baseRepository) {
    return new BaseViewModelImpl(
        baseRepository);
  }

  /**
   * One call works like this: createViewModel receives baseRepositoryProvider.get(), then ten
   * setters each receive a fresh get() from their provider, and that same object is returned. A
   * second call repeats every step and returns a different BaseViewModelImpl.
   */
  @Override
  public BaseViewModelImpl get() {
    BaseViewModelImpl viewModel = createViewModel(
        baseRepositoryProvider.get());
    // If a provider returns null, its setter stores null and the sequence goes on; if a provider
    // throws, get() throws and the partly built view model is dropped.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(viewModel, inboxManageAlertsHelperProvider.get());
    BaseMembersInjector.setPreLoginUtility(viewModel, preLoginUtilityProvider.get());
    BaseMembersInjector.setTealiumUtil(viewModel, tealiumUtilProvider.get());
    BaseMembersInjector.setMelvavoUtil(viewModel, melvavoUtilProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(viewModel, splashOffloadUtilsProvider.get());
    BaseMembersInjector.setFlagProvider(viewModel, flagProviderProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(viewModel, preDashboardUtiltyProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(viewModel, customerInfoProviderProvider.get());
    BaseMembersInjector.setPersonalisationHelper(viewModel, personalisationHelperProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(viewModel, callStateDetectionHelperProvider.get());
    return viewModel;
  }
}
