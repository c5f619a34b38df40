/*
 * Builds a BaseDataViewModelImpl through Dagger's Factory interface. The ApiDelegate goes in
 * through the constructor, and ten other dependencies are pushed in afterwards by
 * BaseMembersInjector's static setters. The factory holds one Provider per dependency, stored once
 * at construction, and asks each provider for a value every time get() runs. A view model built
 * through get() has all ten injected fields set. One built through createViewModel alone has its
 * repository but none of them. The steps match BaseViewModelFactory except for the view model type
 * built.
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

public final class BaseDataViewModelFactory implements Factory<BaseDataViewModelImpl> {
    /**
     * Supplies the constructor argument; it is read in get() before any setter runs, because the
     * view model cannot exist without it.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;

    /**
     * The other ten providers feed setter injection in get(), and each fills a presenter field
     * whose name differs from the provider's; this one, for example, fills
     * calnoVelManageAlertsHelper.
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
    public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

    /**
     * Stores each provider as given, with no null check, so a null provider fails with
     * NullPointerException only when get() calls it.
     */
    public BaseDataViewModelFactory(Provider<ApiDelegate> baseRepositoryProvider,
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
     * Passes its arguments to the constructor in the same order; every parameter has a different
     * type, so a swapped argument is caught by the compiler.
     */
    public static BaseDataViewModelFactory create(Provider<ApiDelegate> baseRepositoryProvider,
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
        return new BaseDataViewModelFactory(baseRepositoryProvider, inboxManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvavoUtilProvider, splashOffloadUtilsProvider, flagProviderProvider, preDashboardUtiltyProvider, customerInfoProviderProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
    }

    /**
     * Builds the view model with only its repository; the ten setter-injected fields stay unset
     * until get() or another caller fills them.
     */
    public static BaseDataViewModelImpl createViewModel(ApiDelegate baseRepository) {
        return new BaseDataViewModelImpl(
                baseRepository);
    }

    /**
     * Each call constructs a new view model, calls get() once on every provider, and returns the
     * view model after the last setter. For example, two calls give two distinct objects and ask
     * baseRepositoryProvider twice; whether both share one ApiDelegate depends on that provider.
     */
    @Override
    public BaseDataViewModelImpl get() {
        BaseDataViewModelImpl viewModel = createViewModel(
                baseRepositoryProvider.get());
        // The order of these setters does not change the result, because each one writes a
        // separate field. If any provider throws, the sequence stops and no view model is
        // returned.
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
