package app.solvaza.trade;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.portfolio.PortfolioRouter;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import hj1.a_2;
import pi1.e_2;
import featureflags.FeatureFlagProvider;

/**
 * Builds InvestmentTradePresenter the same way LogoutPresenterFactory builds its presenter. It
 * adds one extra step: a PortfolioRouter provider injected through InvestmentTradeInjector.
 */
public final class InvestmentTradePresenterFactory implements e_2<InvestmentTradePresenter> {
  /**
   * Field names do not describe the types they hold. For example, routerProvider holds
   * PeekBalanceHelper and configProvider holds MelvaVoUtil. When wiring, go by the generic type.
   */
  private final a_2<ApiDelegate> baseRepositoryProvider;

  private final a_2<WealthRepository> tradeRepositoryProvider;

  private final a_2<BooleanFlag> featureProvider;

  private final a_2<PeekBalanceHelper> routerProvider;

  private final a_2<TealiumInitializer> sessionProvider;

  private final a_2<MelvaVoUtil> configProvider;

  private final a_2<SplashResponseParser> accountProvider;

  private final a_2<FeatureFlagProvider> settingsProvider;

  private final a_2<PostLoginHelper> tracerProvider;

  private final a_2<CustomerSessionManager> storageProvider;

  private final a_2<PreferenceStore> networkProvider;

  private final a_2<CallStateDetectionHelper> feedbackProvider;

  private final a_2<PortfolioRouter> investmentRepositoryProvider;

  /**
   * create() and this constructor take the same thirteen providers in the same order, with the
   * PortfolioRouter provider last. Keep both lists in step.
   */
  public InvestmentTradePresenterFactory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> featureProvider,
      a_2<PeekBalanceHelper> routerProvider,
      a_2<TealiumInitializer> sessionProvider, a_2<MelvaVoUtil> configProvider,
      a_2<SplashResponseParser> accountProvider,
      a_2<FeatureFlagProvider> settingsProvider, a_2<PostLoginHelper> tracerProvider,
      a_2<CustomerSessionManager> storageProvider,
      a_2<PreferenceStore> networkProvider,
      a_2<CallStateDetectionHelper> feedbackProvider,
      a_2<PortfolioRouter> investmentRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.tradeRepositoryProvider = tradeRepositoryProvider;
    this.featureProvider = featureProvider;
    this.routerProvider = routerProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
    this.tracerProvider = tracerProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.feedbackProvider = feedbackProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
  }

  public static InvestmentTradePresenterFactory create(
      a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> featureProvider,
      a_2<PeekBalanceHelper> routerProvider,
      a_2<TealiumInitializer> sessionProvider, a_2<MelvaVoUtil> configProvider,
      a_2<SplashResponseParser> accountProvider,
      a_2<FeatureFlagProvider> settingsProvider, a_2<PostLoginHelper> tracerProvider,
      a_2<CustomerSessionManager> storageProvider,
      a_2<PreferenceStore> networkProvider,
      a_2<CallStateDetectionHelper> feedbackProvider,
      a_2<PortfolioRouter> investmentRepositoryProvider) {
    return new InvestmentTradePresenterFactory(baseRepositoryProvider, tradeRepositoryProvider, featureProvider, routerProvider, sessionProvider, configProvider, accountProvider, settingsProvider, tracerProvider, storageProvider, networkProvider, feedbackProvider, investmentRepositoryProvider);
  }

  /**
   * A presenter from here alone has investmentRepository unset, so getSelectedAccountId cannot
   * work on it. Use get() for a fully wired instance.
   */
  public static InvestmentTradePresenter newInstance(ApiDelegate baseRepository,
      WealthRepository tradeRepository) {
    return new InvestmentTradePresenter(baseRepository, tradeRepository);
  }

  @Override
  public InvestmentTradePresenter get() {
    // Order: construct, then set the shared base helpers, then the presenter's own repository.
    // Each call reads every provider again.
    InvestmentTradePresenter instance = newInstance(baseRepositoryProvider.get(), tradeRepositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, featureProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, routerProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, configProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, accountProvider.get());
    BaseMembersInjector.setFlagProvider(instance, settingsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, tracerProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, storageProvider.get());  
    BaseMembersInjector.setPersonalisationHelper(instance, networkProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, feedbackProvider.get());
    // Without this step getSelectedAccountId has no PortfolioRouter to ask.
    InvestmentTradeInjector.injectInvestmentRepository(instance, investmentRepositoryProvider.get());
    return instance;
  }
}
