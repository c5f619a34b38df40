/*
 * Dagger factory that assembles a fully wired PortfolioActionPresenter. get() resolves the two
 * repositories to build the presenter, hands ten further dependencies to BaseMembersInjector
 * setters, then injects the NavigatorFacade and FundService through
 * PortfolioActionMembersInjector. The field names do not describe their contents, so identify each
 * provider by its type; all fourteen provider types are distinct.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class PortfolioActionPresenterFactory implements Factory<PortfolioActionPresenter> {
  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<WealthRepository> serviceProvider;

  /**
   * Holds a BooleanFlag, not an analytics object; get() passes its value to
   * setCalnoVelManageAlertsHelper.
   */
  public final Provider<BooleanFlag> analyticsProvider;

  /**
   * Holds a PeekBalanceHelper, which is handed to setPreLoginUtility.
   */
  public final Provider<PeekBalanceHelper> navigationProvider;

  public final Provider<TealiumInitializer> settingsProvider;

  /**
   * Supplies the MelvaVoUtil for setMelvavoUtil.
   */
  public final Provider<MelvaVoUtil> sessionProvider;

  public final Provider<SplashResponseParser> localeProvider;

  /**
   * Supplies the FeatureFlagProvider for setFlagProvider.
   */
  public final Provider<FeatureFlagProvider> networkProvider;

  public final Provider<PostLoginHelper> storageProvider;

  /**
   * Supplies the CustomerSessionManager for setCustomerInfoProvider.
   */
  public final Provider<CustomerSessionManager> tokenProvider;

  public final Provider<PreferenceStore> deviceProvider;

  public final Provider<CallStateDetectionHelper> accountProvider;

  /**
   * Supplies the NavigatorFacade stored in portfolioNavigator.
   */
  public final Provider<NavigatorFacade> navigatorProvider;

  /**
   * Supplies the FundService stored in esgRatingNavigator.
   */
  public final Provider<FundService> esgRatingNavigatorProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public PortfolioActionPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> serviceProvider, Provider<BooleanFlag> analyticsProvider,
      Provider<PeekBalanceHelper> navigationProvider,
      Provider<TealiumInitializer> settingsProvider, Provider<MelvaVoUtil> sessionProvider,
      Provider<SplashResponseParser> localeProvider,
      Provider<FeatureFlagProvider> networkProvider, Provider<PostLoginHelper> storageProvider,
      Provider<CustomerSessionManager> tokenProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> accountProvider,
      Provider<NavigatorFacade> navigatorProvider,
      Provider<FundService> esgRatingNavigatorProvider) {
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

  @Override
  public PortfolioActionPresenter get() {
    // The instance must exist before any setter can run. Each call produces a new presenter with
    // fresh get() results from every provider.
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
    // The navigators are injected last; without these two lines every navigation method of the
    // presenter would find a null field.
    PortfolioActionMembersInjector.injectPortfolioNavigator(instance, navigatorProvider.get());
    PortfolioActionMembersInjector.injectEsgRatingNavigator(instance, esgRatingNavigatorProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same fourteen providers in the same
   * order. Because all fourteen types differ, a swapped argument fails to compile.
   */
  public static PortfolioActionPresenterFactory create(
      Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> serviceProvider,
      Provider<BooleanFlag> analyticsProvider, Provider<PeekBalanceHelper> navigationProvider,
      Provider<TealiumInitializer> settingsProvider, Provider<MelvaVoUtil> sessionProvider,
      Provider<SplashResponseParser> localeProvider,
      Provider<FeatureFlagProvider> networkProvider, Provider<PostLoginHelper> storageProvider,
      Provider<CustomerSessionManager> tokenProvider, Provider<PreferenceStore> deviceProvider,
      Provider<CallStateDetectionHelper> accountProvider,
      Provider<NavigatorFacade> navigatorProvider,
      Provider<FundService> esgRatingNavigatorProvider) {
    return new PortfolioActionPresenterFactory(baseRepositoryProvider, serviceProvider, analyticsProvider, navigationProvider, settingsProvider, sessionProvider, localeProvider, networkProvider, storageProvider, tokenProvider, deviceProvider, accountProvider, navigatorProvider, esgRatingNavigatorProvider);
  }

  /**
   * Runs the constructor only: the returned presenter has none of the twelve member dependencies
   * set, so any caller other than get() must inject them.
   */
  public static PortfolioActionPresenter newPresenter(ApiDelegate baseRepository,
      WealthRepository service) {
    return new PortfolioActionPresenter(baseRepository, service);
  }
}
