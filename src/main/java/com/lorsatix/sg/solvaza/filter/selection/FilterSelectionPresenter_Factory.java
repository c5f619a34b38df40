/*
 * Builds FilterSelectionPresenter instances through the Dagger Factory interface. It holds twelve
 * providers: two feed the presenter constructor through newInstance, and each of the other ten is
 * read once per get() and passed to a BaseMembersInjector setter on the new presenter. Every get()
 * call asks each provider again, so whether the values are shared depends on how those providers
 * are scoped. create is a static shortcut to the constructor, and newInstance builds a presenter
 * without applying any setters.
 */
package com.lorsatix.sg.solvaza.filter.selection;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import flags.FeatureFlagProvider;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A field's type, not its name, tells what it supplies. For example, orderRepositoryProvider
 * yields the PeekBalanceHelper that get() passes to setPreLoginUtility.
 */
public final class FilterSelectionPresenter_Factory implements Factory<FilterSelectionPresenter> {
  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<WealthRepository> filterServiceProvider;

  public final Provider<BooleanFlag> configProvider;

  public final Provider<PeekBalanceHelper> orderRepositoryProvider;

  public final Provider<TealiumInitializer> accountRepositoryProvider;

  public final Provider<MelvaVoUtil> walletRepositoryProvider;

  public final Provider<SplashResponseParser> marketDataRepositoryProvider;

  public final Provider<FeatureFlagProvider> priceRepositoryProvider;

  public final Provider<PostLoginHelper> tradeRepositoryProvider;

  public final Provider<CustomerSessionManager> portfolioRepositoryProvider;

  public final Provider<PreferenceStore> userRepositoryProvider;

  public final Provider<CallStateDetectionHelper> featureFlagsProvider;

  public FilterSelectionPresenter_Factory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> filterServiceProvider,
      Provider<BooleanFlag> configProvider,
      Provider<PeekBalanceHelper> orderRepositoryProvider,
      Provider<TealiumInitializer> accountRepositoryProvider,
      Provider<MelvaVoUtil> walletRepositoryProvider,
      Provider<SplashResponseParser> marketDataRepositoryProvider,
      Provider<FeatureFlagProvider> priceRepositoryProvider,
      Provider<PostLoginHelper> tradeRepositoryProvider,
      Provider<CustomerSessionManager> portfolioRepositoryProvider,
      Provider<PreferenceStore> userRepositoryProvider,
      Provider<CallStateDetectionHelper> featureFlagsProvider) {
    // Only the providers themselves are stored; nothing is fetched until get() runs.
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.configProvider = configProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.marketDataRepositoryProvider = marketDataRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FilterSelectionPresenter get() {
    // The presenter is constructed first so the setters below act on a fully built object. Only
    // the first two providers reach the constructor.
    FilterSelectionPresenter instance = newInstance(baseRepositoryProvider.get(), filterServiceProvider.get());
    // Ten setter calls follow, one for each remaining provider and in field order; each provider
    // is asked exactly once per get().
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, configProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, orderRepositoryProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, accountRepositoryProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, walletRepositoryProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, marketDataRepositoryProvider.get());
    BaseMembersInjector.setFlagProvider(instance, priceRepositoryProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, tradeRepositoryProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, portfolioRepositoryProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, userRepositoryProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, featureFlagsProvider.get());
    // Each call returns a new presenter, since this factory keeps no instance of its own.
    return instance;
  }

  public static FilterSelectionPresenter_Factory create(
      Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> filterServiceProvider,
      Provider<BooleanFlag> configProvider,
      Provider<PeekBalanceHelper> orderRepositoryProvider,
      Provider<TealiumInitializer> accountRepositoryProvider,
      Provider<MelvaVoUtil> walletRepositoryProvider,
      Provider<SplashResponseParser> marketDataRepositoryProvider,
      Provider<FeatureFlagProvider> priceRepositoryProvider,
      Provider<PostLoginHelper> tradeRepositoryProvider,
      Provider<CustomerSessionManager> portfolioRepositoryProvider,
      Provider<PreferenceStore> userRepositoryProvider,
      Provider<CallStateDetectionHelper> featureFlagsProvider) {
    // Takes the same arguments in the same order as the constructor.
    return new FilterSelectionPresenter_Factory(baseRepositoryProvider, filterServiceProvider, configProvider, orderRepositoryProvider, accountRepositoryProvider, walletRepositoryProvider, marketDataRepositoryProvider, priceRepositoryProvider, tradeRepositoryProvider, portfolioRepositoryProvider, userRepositoryProvider, featureFlagsProvider);
  }

  public static FilterSelectionPresenter newInstance(ApiDelegate baseRepository,
      WealthRepository filterService) {
    // Calls only the constructor, so a presenter made here has none of the BaseMembersInjector
    // values set; get() adds them.
    return new FilterSelectionPresenter(baseRepository, filterService);
  }
}
