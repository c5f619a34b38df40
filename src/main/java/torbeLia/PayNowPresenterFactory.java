/*
 * Dagger factory for PayNowPresenter. It stores twelve Providers and resolves none of them until
 * get(). get() then builds the presenter from the Gson and ApiDelegate providers and fills the ten
 * further dependencies through BaseMembersInjector static setters. The provider fields are named
 * unlike the setters they feed, so the pairing is fixed only by the order of calls in get().
 */
package torbeLia;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class PayNowPresenterFactory implements Factory<PayNowPresenter> {
  /**
   * Each Provider is called once per presenter built in get(), never in the constructor.
   */
  public final Provider<Gson> gson;

  public final Provider<ApiDelegate> baseRepository;

  /**
   * Example of the pairing in get(): preferences feeds setCalnoVelManageAlertsHelper and
   * dashboardRefresher feeds setPersonalisationHelper.
   */
  public final Provider<BooleanFlag> preferences;

  public final Provider<PeekBalanceHelper> paymentRouter;

  public final Provider<TealiumInitializer> transferHelper;

  public final Provider<MelvaVoUtil> recipientHelper;

  public final Provider<SplashResponseParser> currencyFormatter;

  public final Provider<FeatureFlagProvider> analyticsTracker;

  public final Provider<PostLoginHelper> errorMapper;

  public final Provider<CustomerSessionManager> paynowUtil;

  public final Provider<PreferenceStore> dashboardRefresher;

  public final Provider<CallStateDetectionHelper> paymentCertaintyChecker;

  /**
   * Providers are only stored here, so building the factory resolves no dependency.
   */
  public PayNowPresenterFactory(Provider<Gson> gson, Provider<ApiDelegate> baseRepository,
      Provider<BooleanFlag> preferences, Provider<PeekBalanceHelper> paymentRouter,
      Provider<TealiumInitializer> transferHelper, Provider<MelvaVoUtil> recipientHelper,
      Provider<SplashResponseParser> currencyFormatter, Provider<FeatureFlagProvider> analyticsTracker,
      Provider<PostLoginHelper> errorMapper, Provider<CustomerSessionManager> paynowUtil,
      Provider<PreferenceStore> dashboardRefresher,
      Provider<CallStateDetectionHelper> paymentCertaintyChecker) {
    this.gson = gson;
    this.baseRepository = baseRepository;
    this.preferences = preferences;
    this.paymentRouter = paymentRouter;
    this.transferHelper = transferHelper;
    this.recipientHelper = recipientHelper;
    this.currencyFormatter = currencyFormatter;
    this.analyticsTracker = analyticsTracker;
    this.errorMapper = errorMapper;
    this.paynowUtil = paynowUtil;
    this.dashboardRefresher = dashboardRefresher;
    this.paymentCertaintyChecker = paymentCertaintyChecker;
  }

  /**
   * Takes the same twelve providers in constructor order. Each has a distinct type, so a swapped
   * argument fails to compile.
   */
  public static PayNowPresenterFactory create(Provider<Gson> gson,
      Provider<ApiDelegate> baseRepository, Provider<BooleanFlag> preferences,
      Provider<PeekBalanceHelper> paymentRouter, Provider<TealiumInitializer> transferHelper,
      Provider<MelvaVoUtil> recipientHelper, Provider<SplashResponseParser> currencyFormatter,
      Provider<FeatureFlagProvider> analyticsTracker, Provider<PostLoginHelper> errorMapper,
      Provider<CustomerSessionManager> paynowUtil, Provider<PreferenceStore> dashboardRefresher,
      Provider<CallStateDetectionHelper> paymentCertaintyChecker) {
    return new PayNowPresenterFactory(gson, baseRepository, preferences, paymentRouter, transferHelper, recipientHelper, currencyFormatter, analyticsTracker, errorMapper, paynowUtil, dashboardRefresher, paymentCertaintyChecker);
  }

  /**
   * Builds a presenter from its two constructor dependencies only; get() sets the rest.
   */
  public static PayNowPresenter newInstance(Gson gson, ApiDelegate baseRepository) {
    return new PayNowPresenter(gson, baseRepository);
  }

  @Override
  public PayNowPresenter get() {
    // The instance must exist before any setter runs, since each setter writes into it.
    PayNowPresenter instance = newInstance(gson.get(), baseRepository.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, preferences.get());
    BaseMembersInjector.setPreLoginUtility(instance, paymentRouter.get());
    BaseMembersInjector.setTealiumUtil(instance, transferHelper.get());
    BaseMembersInjector.setMelvavoUtil(instance, recipientHelper.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, currencyFormatter.get());
    BaseMembersInjector.setFlagProvider(instance, analyticsTracker.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, errorMapper.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, paynowUtil.get());
    BaseMembersInjector.setPersonalisationHelper(instance, dashboardRefresher.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, paymentCertaintyChecker.get());
    // Returns a newly built presenter on every call, because the factory itself caches no
    // instance.
    return instance;
  }
}
