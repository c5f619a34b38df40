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

import featureflag.FeatureFlagProvider;

import hj1.a_2;

import pi1.e_2;

import cp0.MelvaVoUtil;

/**
 * Builds TradePresenterImpl through its constructor, then sets the other members through
 * BaseMembersInjector setters. get() is called on every provider each time, and each call creates
 * a new presenter.
 */
public final class TradePresenterFactory implements e_2<TradePresenterImpl> {
  private final a_2<ApiDelegate> baseRepositoryProvider;

  private final a_2<WealthRepository> tradeRepositoryProvider;

  /**
   * The field names do not follow the types they hold. The setter each provider feeds is fixed
   * only by get(); for example, sessionProvider supplies BooleanFlag to
   * setCalnoVelManageAlertsHelper.
   */
  private final a_2<BooleanFlag> sessionProvider;

  private final a_2<PeekBalanceHelper> accountProvider;

  private final a_2<TealiumInitializer> watchlistProvider;

  private final a_2<MelvaVoUtil> settingsProvider;

  private final a_2<SplashResponseParser> networkProvider;

  private final a_2<FeatureFlagProvider> analyticsProvider;

  private final a_2<PostLoginHelper> cacheProvider;

  private final a_2<CustomerSessionManager> contextProvider;

  private final a_2<PreferenceStore> schedulerProvider;

  private final a_2<CallStateDetectionHelper> resourceProvider;

  /**
   * This only stores the providers, and nothing is resolved until get().
   */
  public TradePresenterFactory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> sessionProvider,
      a_2<PeekBalanceHelper> accountProvider, a_2<TealiumInitializer> watchlistProvider,
      a_2<MelvaVoUtil> settingsProvider, a_2<SplashResponseParser> networkProvider,
      a_2<FeatureFlagProvider> analyticsProvider, a_2<PostLoginHelper> cacheProvider,
      a_2<CustomerSessionManager> contextProvider, a_2<PreferenceStore> schedulerProvider,
      a_2<CallStateDetectionHelper> resourceProvider) {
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
    // The instance must exist before the setters run. The constructor therefore cannot use any
    // member set below, because those are still unset while it runs.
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

  /**
   * Static entry point with the same effect as the constructor, and it takes the arguments in the
   * same order.
   */
  public static TradePresenterFactory create(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> sessionProvider,
      a_2<PeekBalanceHelper> accountProvider, a_2<TealiumInitializer> watchlistProvider,
      a_2<MelvaVoUtil> settingsProvider, a_2<SplashResponseParser> networkProvider,
      a_2<FeatureFlagProvider> analyticsProvider, a_2<PostLoginHelper> cacheProvider,
      a_2<CustomerSessionManager> contextProvider,
      a_2<PreferenceStore> schedulerProvider,
      a_2<CallStateDetectionHelper> resourceProvider) {
    return new TradePresenterFactory(baseRepositoryProvider, tradeRepositoryProvider, sessionProvider, accountProvider, watchlistProvider, settingsProvider, networkProvider, analyticsProvider, cacheProvider, contextProvider, schedulerProvider, resourceProvider);
  }

  /**
   * The presenter returned here has none of the BaseMembersInjector members, and callers needing
   * them must set them as get() does.
   */
  public static TradePresenterImpl newInstance(ApiDelegate baseRepository,
      WealthRepository tradeRepository) {
    return new TradePresenterImpl(baseRepository, tradeRepository);
  }
}
