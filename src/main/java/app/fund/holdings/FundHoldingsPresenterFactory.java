/*
 * Builds a new FundHoldingsPresenterImpl on each get(). The ApiDelegate and WealthRepository
 * providers feed the constructor, ten providers pass through the same BaseMembersInjector setters
 * as the other presenter factories, and three more fill fund-specific members. Of the two
 * FundService providers, the first reaches baseFundService through BaseFundPresenterInjector and
 * the second fills the presenter's own fundService field. The presenter may therefore hold two
 * distinct FundService objects, each backing different methods. The navigator provider fills the
 * field that openEquityHoldings uses, and every provider is called only inside get().
 */
package app.fund.holdings;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.solvaza.SolvaZaProvider;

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

import fund.FundService;

import fundbase.BaseFundPresenterInjector;

import cp0.MelvaVoUtil;

public final class FundHoldingsPresenterFactory implements Factory<FundHoldingsPresenterImpl> {
  /**
   * Supplies the ApiDelegate passed to the constructor as baseRepository.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<WealthRepository> wealthRepositoryProvider;

  /**
   * Despite its name, carries the BooleanFlag given to setCalnoVelManageAlertsHelper.
   */
  public final Provider<BooleanFlag> accountRepositoryProvider;

  public final Provider<PeekBalanceHelper> transactionRepositoryProvider;

  public final Provider<TealiumInitializer> profileRepositoryProvider;

  public final Provider<MelvaVoUtil> configRepositoryProvider;

  public final Provider<SplashResponseParser> marketRepositoryProvider;

  /**
   * Carries the FeatureFlagProvider for setFlagProvider, whatever the field name suggests.
   */
  public final Provider<FeatureFlagProvider> errorHandlerProvider;

  public final Provider<PostLoginHelper> documentRepositoryProvider;

  public final Provider<CustomerSessionManager> portfolioRepositoryProvider;

  public final Provider<PreferenceStore> trackingServiceProvider;

  /**
   * Carries the CallStateDetectionHelper, not a feature-flag object.
   */
  public final Provider<CallStateDetectionHelper> featureFlagsProvider;

  /**
   * First FundService provider. Its value becomes baseFundService, which the presenter uses for
   * the redemption, subscription and fund transaction flows.
   */
  public final Provider<FundService> fundServiceProvider;

  /**
   * Second FundService provider. Its value becomes the presenter's fundService, which backs fund
   * action, purchase, fund detail and the non-AI eligibility check.
   */
  public final Provider<FundService> secondFundServiceProvider;

  /**
   * Supplies the SolvaZaProvider stored in the presenter's navigator field.
   */
  public final Provider<SolvaZaProvider> navigatorProvider;

  /**
   * Keeps all fifteen providers as given and resolves none of them here.
   */
  public FundHoldingsPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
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
      Provider<CallStateDetectionHelper> featureFlagsProvider,
      Provider<FundService> fundServiceProvider,
      Provider<FundService> secondFundServiceProvider,
      Provider<SolvaZaProvider> navigatorProvider) {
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
    this.fundServiceProvider = fundServiceProvider;
    this.secondFundServiceProvider = secondFundServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FundHoldingsPresenterImpl get() {
    // The constructor runs first, since every injector below writes into this instance.
    FundHoldingsPresenterImpl instance = createPresenter(baseRepositoryProvider.get(), wealthRepositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, accountRepositoryProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, transactionRepositoryProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, profileRepositoryProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, configRepositoryProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, marketRepositoryProvider.get());
    BaseMembersInjector.setFlagProvider(instance, errorHandlerProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, documentRepositoryProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, portfolioRepositoryProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, trackingServiceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, featureFlagsProvider.get());
    // The base fund service is set before the holdings-specific members. The two FundService
    // values come from separate get() calls on separate providers.
    BaseFundPresenterInjector.injectBaseFundService(instance, fundServiceProvider.get());
    FundHoldingsMembersInjector.injectFundService(instance, secondFundServiceProvider.get());
    FundHoldingsMembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The returned presenter has all thirteen injected members set, in addition to its two
    // constructor arguments.
    return instance;
  }

  /**
   * Takes the same argument order as the constructor. The two FundService providers share a type,
   * so swapping them still compiles but changes which service backs which presenter methods.
   */
  public static FundHoldingsPresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider,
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
      Provider<CallStateDetectionHelper> featureFlagsProvider,
      Provider<FundService> fundServiceProvider,
      Provider<FundService> secondFundServiceProvider,
      Provider<SolvaZaProvider> navigatorProvider) {
    return new FundHoldingsPresenterFactory(baseRepositoryProvider, wealthRepositoryProvider, accountRepositoryProvider, transactionRepositoryProvider, profileRepositoryProvider, configRepositoryProvider, marketRepositoryProvider, errorHandlerProvider, documentRepositoryProvider, portfolioRepositoryProvider, trackingServiceProvider, featureFlagsProvider, fundServiceProvider, secondFundServiceProvider, navigatorProvider);
  }

  /**
   * Builds a presenter with only baseRepository and wealthRepository. None of the injector calls
   * from get() are applied, so fundService, baseFundService and navigator are not assigned here.
   */
  public static FundHoldingsPresenterImpl createPresenter(ApiDelegate baseRepository,
      WealthRepository wealthRepository) {
    return new FundHoldingsPresenterImpl(baseRepository, wealthRepository);
  }
}
