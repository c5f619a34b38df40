/*
 * Dagger factory for TradePresenterImpl. get builds the presenter with the ApiDelegate and
 * WealthRepository, then calls ten BaseMembersInjector setters, one for each remaining provider.
 * Every provider is queried once per get, so each call yields a new presenter, with dependencies
 * scoped by their own providers. The setters run after construction, so the constructor cannot use
 * those members.
 */
package trade;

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

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import cp0.MelvaVoUtil;

public final class TradePresenterFactory implements Factory<TradePresenterImpl> {
  /**
   * Feeds the first constructor argument, which the presenter stores as its baseRepository.
   */
  private final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Feeds the second constructor argument, which the presenter uses for security search and trade
   * placement.
   */
  private final Provider<WealthRepository> tradeRepositoryProvider;

  /**
   * The field names do not follow the types they hold. The setter each provider feeds is fixed
   * only by get(); for example, sessionProvider supplies BooleanFlag to
   * setCalnoVelManageAlertsHelper.
   */
  private final Provider<BooleanFlag> sessionProvider;

  /**
   * Supplies PeekBalanceHelper to setPreLoginUtility.
   */
  private final Provider<PeekBalanceHelper> accountProvider;

  /**
   * Supplies TealiumInitializer to setTealiumUtil.
   */
  private final Provider<TealiumInitializer> watchlistProvider;

  /**
   * Supplies MelvaVoUtil to setMelvavoUtil.
   */
  private final Provider<MelvaVoUtil> settingsProvider;

  /**
   * Supplies SplashResponseParser to setSplashOffloadUtils.
   */
  private final Provider<SplashResponseParser> networkProvider;

  /**
   * Supplies FeatureFlagProvider to setFlagProvider.
   */
  private final Provider<FeatureFlagProvider> analyticsProvider;

  /**
   * Supplies PostLoginHelper to setPreDashboardUtilty.
   */
  private final Provider<PostLoginHelper> cacheProvider;

  /**
   * Supplies CustomerSessionManager to setCustomerInfoProvider.
   */
  private final Provider<CustomerSessionManager> contextProvider;

  /**
   * Supplies PreferenceStore to setPersonalisationHelper.
   */
  private final Provider<PreferenceStore> schedulerProvider;

  /**
   * Supplies CallStateDetectionHelper to setCallStateDetectionHelper.
   */
  private final Provider<CallStateDetectionHelper> resourceProvider;

  public TradePresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> sessionProvider,
      Provider<PeekBalanceHelper> accountProvider, Provider<TealiumInitializer> watchlistProvider,
      Provider<MelvaVoUtil> settingsProvider, Provider<SplashResponseParser> networkProvider,
      Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> cacheProvider,
      Provider<CustomerSessionManager> contextProvider, Provider<PreferenceStore> schedulerProvider,
      Provider<CallStateDetectionHelper> resourceProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.watchlistProvider = watchlistProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TradePresenterImpl get() {
    // Constructor injection comes first because the member setters need an existing instance.
    TradePresenterImpl instance = newInstance(baseRepositoryProvider.get(), tradeRepositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, sessionProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, accountProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, watchlistProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, settingsProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, networkProvider.get());
    BaseMembersInjector.setFlagProvider(instance, analyticsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, cacheProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, contextProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, schedulerProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, resourceProvider.get());
    return instance;
  }

  public static TradePresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> sessionProvider,
      Provider<PeekBalanceHelper> accountProvider, Provider<TealiumInitializer> watchlistProvider,
      Provider<MelvaVoUtil> settingsProvider, Provider<SplashResponseParser> networkProvider,
      Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> cacheProvider,
      Provider<CustomerSessionManager> contextProvider,
      Provider<PreferenceStore> schedulerProvider,
      Provider<CallStateDetectionHelper> resourceProvider) {
    // Only stores the providers; none is queried until get is called.
    return new TradePresenterFactory(baseRepositoryProvider, tradeRepositoryProvider, sessionProvider, accountProvider, watchlistProvider, settingsProvider, networkProvider, analyticsProvider, cacheProvider, contextProvider, schedulerProvider, resourceProvider);
  }

  /**
   * Builds the presenter without member injection, so a caller using this directly gets none of
   * the ten setter dependencies.
   */
  public static TradePresenterImpl newInstance(ApiDelegate baseRepository,
      WealthRepository tradeRepository) {
    return new TradePresenterImpl(baseRepository, tradeRepository);
  }
}
