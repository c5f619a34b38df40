package app.portfolio.esg;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import fund.FundService;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.solvaza.NavigatorFacade;

import cp0.MelvaVoUtil;

import hj1.a_2;

import pi1.e_2;

import featureflag.FeatureFlagProvider;

/**
 * Builds PortfolioActionPresenter instances. Repository and service go to the constructor, ten
 * base members follow, then the two navigators.
 */
public final class PortfolioActionPresenterFactory implements e_2<PortfolioActionPresenter> {
  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<WealthRepository> serviceProvider;

  public final a_2<BooleanFlag> analyticsProvider;

  public final a_2<PeekBalanceHelper> navigationProvider;

  public final a_2<TealiumInitializer> settingsProvider;

  public final a_2<MelvaVoUtil> sessionProvider;

  public final a_2<SplashResponseParser> localeProvider;

  public final a_2<FeatureFlagProvider> networkProvider;

  public final a_2<PostLoginHelper> storageProvider;

  public final a_2<CustomerSessionManager> tokenProvider;

  public final a_2<PreferenceStore> deviceProvider;

  public final a_2<CallStateDetectionHelper> accountProvider;

  public final a_2<NavigatorFacade> navigatorProvider;

  public final a_2<FundService> esgRatingNavigatorProvider;

  /**
   * Only stores the fourteen fields; none is called until get().
   */
  public PortfolioActionPresenterFactory(a_2<ApiDelegate> baseRepositoryProvider,
      a_2<WealthRepository> serviceProvider, a_2<BooleanFlag> analyticsProvider,
      a_2<PeekBalanceHelper> navigationProvider,
      a_2<TealiumInitializer> settingsProvider, a_2<MelvaVoUtil> sessionProvider,
      a_2<SplashResponseParser> localeProvider,
      a_2<FeatureFlagProvider> networkProvider, a_2<PostLoginHelper> storageProvider,
      a_2<CustomerSessionManager> tokenProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> accountProvider,
      a_2<NavigatorFacade> navigatorProvider,
      a_2<FundService> esgRatingNavigatorProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.tokenProvider = tokenProvider;
    this.deviceProvider = deviceProvider;
    this.accountProvider = accountProvider;
    this.navigatorProvider = navigatorProvider;
    this.esgRatingNavigatorProvider = esgRatingNavigatorProvider;
  }

  /**
   * Every call builds a new presenter and calls get() once on each of the fourteen fields. The
   * navigators are injected after the base members, and both must be set before any show method
   * runs, or it throws NullPointerException. Pair fields with setters by type, not by field name.
   * For example, analyticsProvider supplies the BooleanFlag and esgRatingNavigatorProvider
   * supplies the FundService.
   */
  @Override
  public PortfolioActionPresenter get() {
    PortfolioActionPresenter instance = newPresenter(baseRepositoryProvider.get(), serviceProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, analyticsProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, navigationProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, settingsProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, sessionProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, localeProvider.get());
    BaseMembersInjector.setFlagProvider(instance, networkProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, storageProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, tokenProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, deviceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, accountProvider.get());
    PortfolioActionMembersInjector.injectPortfolioNavigator(instance, navigatorProvider.get());
    PortfolioActionMembersInjector.injectEsgRatingNavigator(instance, esgRatingNavigatorProvider.get());
    return instance;
  }

  /**
   * Arguments follow constructor order. All fourteen types differ, so a swapped pair fails to
   * compile.
   */
  public static PortfolioActionPresenterFactory create(
      a_2<ApiDelegate> baseRepositoryProvider, a_2<WealthRepository> serviceProvider,
      a_2<BooleanFlag> analyticsProvider, a_2<PeekBalanceHelper> navigationProvider,
      a_2<TealiumInitializer> settingsProvider, a_2<MelvaVoUtil> sessionProvider,
      a_2<SplashResponseParser> localeProvider,
      a_2<FeatureFlagProvider> networkProvider, a_2<PostLoginHelper> storageProvider,
      a_2<CustomerSessionManager> tokenProvider, a_2<PreferenceStore> deviceProvider,
      a_2<CallStateDetectionHelper> accountProvider,
      a_2<NavigatorFacade> navigatorProvider,
      a_2<FundService> esgRatingNavigatorProvider) {
    return new PortfolioActionPresenterFactory(baseRepositoryProvider, serviceProvider, analyticsProvider, navigationProvider, settingsProvider, sessionProvider, localeProvider, networkProvider, storageProvider, tokenProvider, deviceProvider, accountProvider, navigatorProvider, esgRatingNavigatorProvider);
  }

  /**
   * Runs only the constructor. The base members and both navigators stay unset on an instance made
   * here, so its show methods throw NullPointerException.
   */
  public static PortfolioActionPresenter newPresenter(ApiDelegate baseRepository,
      WealthRepository service) {
    return new PortfolioActionPresenter(baseRepository, service);
  }
}
