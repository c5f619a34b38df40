/*
 * Builds a new ActionPresenterImpl on each get(). The ApiDelegate and WealthRepository providers
 * feed the constructor, and each of the ten remaining providers is resolved and handed to one
 * BaseMembersInjector setter on the new instance. Field names such as errorHandlerProvider or
 * featureFlagsProvider do not match the types they carry, so the generic type, not the name, tells
 * which setter each one reaches. Providers are stored untouched at construction and called only
 * inside get(), so whether two presenters share a dependency depends on how each provider is
 * scoped.
 */
package app.fund.holdings;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import flags.FeatureFlagProvider;

import cp0.MelvaVoUtil;

public final class ActionPresenterFactory implements Factory<ActionPresenterImpl> {
  /**
   * Supplies the ApiDelegate that createPresenter passes in as the presenter's baseRepository.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the WealthRepository passed as the constructor's second argument.
   */
  public final Provider<WealthRepository> wealthRepositoryProvider;

  public final Provider<BooleanFlag> accountRepositoryProvider;

  /**
   * Carries the PeekBalanceHelper that setPreLoginUtility receives.
   */
  public final Provider<PeekBalanceHelper> transactionRepositoryProvider;

  public final Provider<TealiumInitializer> profileRepositoryProvider;

  public final Provider<MelvaVoUtil> configRepositoryProvider;

  public final Provider<SplashResponseParser> marketRepositoryProvider;

  /**
   * Carries the FeatureFlagProvider that setFlagProvider receives, whatever the field name
   * suggests.
   */
  public final Provider<FeatureFlagProvider> errorHandlerProvider;

  /**
   * Carries the PostLoginHelper handed to setPreDashboardUtilty.
   */
  public final Provider<PostLoginHelper> documentRepositoryProvider;

  /**
   * Carries the CustomerSessionManager handed to setCustomerInfoProvider.
   */
  public final Provider<CustomerSessionManager> portfolioRepositoryProvider;

  /**
   * Carries the PreferenceStore handed to setPersonalisationHelper.
   */
  public final Provider<PreferenceStore> trackingServiceProvider;

  /**
   * Carries the CallStateDetectionHelper, not a feature-flag object, for
   * setCallStateDetectionHelper.
   */
  public final Provider<CallStateDetectionHelper> featureFlagsProvider;

  /**
   * Stores all twelve providers without calling get() on any of them, so nothing is resolved until
   * a presenter is requested.
   */
  public ActionPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> wealthRepositoryProvider,
      Provider<BooleanFlag> accountRepositoryProvider,
      Provider<PeekBalanceHelper> transactionRepositoryProvider,
      Provider<TealiumInitializer> profileRepositoryProvider,
      Provider<MelvaVoUtil> configRepositoryProvider,
      Provider<SplashResponseParser> marketRepositoryProvider,
      Provider<FeatureFlagProvider> errorHandlerProvider,
      Provider<PostLoginHelper> documentRepositoryProvider,
      Provider<CustomerSessionManager> portfolioRepositoryProvider,
      Provider<PreferenceStore> trackingServiceProvider,
      Provider<CallStateDetectionHelper> featureFlagsProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.wealthRepositoryProvider = wealthRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ActionPresenterImpl get() {
    // The constructor call comes first because every setter below needs an existing instance, and
    // only the first two providers are resolved at this point.
    ActionPresenterImpl instance = createPresenter(baseRepositoryProvider.get(), wealthRepositoryProvider.get());
    // accountRepositoryProvider carries a BooleanFlag and feeds setCalnoVelManageAlertsHelper.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, accountRepositoryProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, transactionRepositoryProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, profileRepositoryProvider.get());
    // configRepositoryProvider carries the MelvaVoUtil, and marketRepositoryProvider below
    // carries the SplashResponseParser.
    BaseMembersInjector.setMelvavoUtil(instance, configRepositoryProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, marketRepositoryProvider.get());
    BaseMembersInjector.setFlagProvider(instance, errorHandlerProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, documentRepositoryProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, portfolioRepositoryProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, trackingServiceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, featureFlagsProvider.get());
    // All ten setters have run by now, so the caller receives a presenter with every base member
    // assigned.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. The arguments are positional and must follow
   * the same order as the constructor's parameters.
   */
  public static ActionPresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> wealthRepositoryProvider,
      Provider<BooleanFlag> accountRepositoryProvider,
      Provider<PeekBalanceHelper> transactionRepositoryProvider,
      Provider<TealiumInitializer> profileRepositoryProvider,
      Provider<MelvaVoUtil> configRepositoryProvider,
      Provider<SplashResponseParser> marketRepositoryProvider,
      Provider<FeatureFlagProvider> errorHandlerProvider,
      Provider<PostLoginHelper> documentRepositoryProvider,
      Provider<CustomerSessionManager> portfolioRepositoryProvider,
      Provider<PreferenceStore> trackingServiceProvider,
      Provider<CallStateDetectionHelper> featureFlagsProvider) {
    return new ActionPresenterFactory(baseRepositoryProvider, wealthRepositoryProvider, accountRepositoryProvider, transactionRepositoryProvider, profileRepositoryProvider, configRepositoryProvider, marketRepositoryProvider, errorHandlerProvider, documentRepositoryProvider, portfolioRepositoryProvider, trackingServiceProvider, featureFlagsProvider);
  }

  /**
   * Builds a presenter from the two constructor dependencies only and runs none of the
   * BaseMembersInjector setters that get() applies.
   */
  public static ActionPresenterImpl createPresenter(ApiDelegate baseRepository,
      WealthRepository wealthRepository) {
    return new ActionPresenterImpl(baseRepository, wealthRepository);
  }
}
