/*
 * Dagger factory that builds an InvestmentTradePresenter from thirteen providers. get() constructs
 * the presenter with the two repository providers, passes ten more through BaseMembersInjector
 * setters, and finally sets the PortfolioRouter through InvestmentTradeInjector. Until that last
 * step the presenter has no investmentRepository, so getSelectedAccountId cannot be used on an
 * instance that came from newInstance alone. Each get() builds a new presenter and reads every
 * provider once.
 */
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
import javax.inject.Provider;
import dagger.internal.Factory;
import flags.FeatureFlagProvider;

public final class InvestmentTradePresenterFactory implements Factory<InvestmentTradePresenter> {
  /**
   * Field names do not describe the types they hold. For example, routerProvider holds
   * PeekBalanceHelper and configProvider holds MelvaVoUtil. When wiring, go by the generic type.
   */
  private final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the WealthRepository stored as tradeRepository.
   */
  private final Provider<WealthRepository> tradeRepositoryProvider;

  /**
   * Holds BooleanFlag, which is given to setCalnoVelManageAlertsHelper.
   */
  private final Provider<BooleanFlag> featureProvider;

  private final Provider<PeekBalanceHelper> routerProvider;

  /**
   * Holds TealiumInitializer, which is given to setTealiumUtil.
   */
  private final Provider<TealiumInitializer> sessionProvider;

  private final Provider<MelvaVoUtil> configProvider;

  /**
   * Holds SplashResponseParser, which is given to setSplashOffloadUtils.
   */
  private final Provider<SplashResponseParser> accountProvider;

  /**
   * Holds FeatureFlagProvider, which is given to setFlagProvider.
   */
  private final Provider<FeatureFlagProvider> settingsProvider;

  /**
   * Holds PostLoginHelper, which is given to setPreDashboardUtilty.
   */
  private final Provider<PostLoginHelper> tracerProvider;

  /**
   * Holds CustomerSessionManager, which is given to setCustomerInfoProvider.
   */
  private final Provider<CustomerSessionManager> storageProvider;

  /**
   * Holds PreferenceStore, which is given to setPersonalisationHelper.
   */
  private final Provider<PreferenceStore> networkProvider;

  /**
   * Holds CallStateDetectionHelper, which is given to setCallStateDetectionHelper.
   */
  private final Provider<CallStateDetectionHelper> feedbackProvider;

  /**
   * The only provider not routed through BaseMembersInjector. It feeds InvestmentTradeInjector
   * instead.
   */
  private final Provider<PortfolioRouter> investmentRepositoryProvider;

  public InvestmentTradePresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> featureProvider,
      Provider<PeekBalanceHelper> routerProvider,
      Provider<TealiumInitializer> sessionProvider, Provider<MelvaVoUtil> configProvider,
      Provider<SplashResponseParser> accountProvider,
      Provider<FeatureFlagProvider> settingsProvider, Provider<PostLoginHelper> tracerProvider,
      Provider<CustomerSessionManager> storageProvider,
      Provider<PreferenceStore> networkProvider,
      Provider<CallStateDetectionHelper> feedbackProvider,
      Provider<PortfolioRouter> investmentRepositoryProvider) {
    // Only stores the providers, and no provider is called until get().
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
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> featureProvider,
      Provider<PeekBalanceHelper> routerProvider,
      Provider<TealiumInitializer> sessionProvider, Provider<MelvaVoUtil> configProvider,
      Provider<SplashResponseParser> accountProvider,
      Provider<FeatureFlagProvider> settingsProvider, Provider<PostLoginHelper> tracerProvider,
      Provider<CustomerSessionManager> storageProvider,
      Provider<PreferenceStore> networkProvider,
      Provider<CallStateDetectionHelper> feedbackProvider,
      Provider<PortfolioRouter> investmentRepositoryProvider) {
    // Every provider has a distinct type, so a misordered argument list fails to compile.
    return new InvestmentTradePresenterFactory(baseRepositoryProvider, tradeRepositoryProvider, featureProvider, routerProvider, sessionProvider, configProvider, accountProvider, settingsProvider, tracerProvider, storageProvider, networkProvider, feedbackProvider, investmentRepositoryProvider);
  }

  /**
   * Constructs without any member injection, which leaves investmentRepository and the ten base
   * members unset.
   */
  public static InvestmentTradePresenter newInstance(ApiDelegate baseRepository,
      WealthRepository tradeRepository) {
    return new InvestmentTradePresenter(baseRepository, tradeRepository);
  }

  @Override
  public InvestmentTradePresenter get() {
    // The repositories go to the constructor, and everything else is set on the finished object.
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
    // Runs after the base members are set, and getSelectedAccountId depends on this step.
    InvestmentTradeInjector.injectInvestmentRepository(instance, investmentRepositoryProvider.get());
    // Returns a fresh presenter on each call, because the factory keeps no instance.
    return instance;
  }
}
