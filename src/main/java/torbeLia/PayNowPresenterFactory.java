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

import hj1.a_2;

import pi1.e_2;

import featureflag.FeatureFlagProvider;

/**
 * Builds a new PayNowPresenter on every get(). Providers are only resolved inside get(), never
 * when the factory is constructed.
 */
public final class PayNowPresenterFactory implements e_2<PayNowPresenter> {
  public final a_2<Gson> gson;

  public final a_2<ApiDelegate> baseRepository;

  public final a_2<BooleanFlag> preferences;

  public final a_2<PeekBalanceHelper> paymentRouter;

  public final a_2<TealiumInitializer> transferHelper;

  public final a_2<MelvaVoUtil> recipientHelper;

  public final a_2<SplashResponseParser> currencyFormatter;

  public final a_2<FeatureFlagProvider> analyticsTracker;

  public final a_2<PostLoginHelper> errorMapper;

  public final a_2<CustomerSessionManager> paynowUtil;

  public final a_2<PreferenceStore> dashboardRefresher;

  public final a_2<CallStateDetectionHelper> paymentCertaintyChecker;

  /**
   * Field names do not follow their types. The wiring depends only on the parameter order here and
   * the matching setter calls in get().
   */
  public PayNowPresenterFactory(a_2<Gson> gson, a_2<ApiDelegate> baseRepository,
      a_2<BooleanFlag> preferences, a_2<PeekBalanceHelper> paymentRouter,
      a_2<TealiumInitializer> transferHelper, a_2<MelvaVoUtil> recipientHelper,
      a_2<SplashResponseParser> currencyFormatter, a_2<FeatureFlagProvider> analyticsTracker,
      a_2<PostLoginHelper> errorMapper, a_2<CustomerSessionManager> paynowUtil,
      a_2<PreferenceStore> dashboardRefresher,
      a_2<CallStateDetectionHelper> paymentCertaintyChecker) {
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
   * Static entry point that only stores the providers. No dependency is created until get() runs.
   */
  public static PayNowPresenterFactory create(a_2<Gson> gson,
      a_2<ApiDelegate> baseRepository, a_2<BooleanFlag> preferences,
      a_2<PeekBalanceHelper> paymentRouter, a_2<TealiumInitializer> transferHelper,
      a_2<MelvaVoUtil> recipientHelper, a_2<SplashResponseParser> currencyFormatter,
      a_2<FeatureFlagProvider> analyticsTracker, a_2<PostLoginHelper> errorMapper,
      a_2<CustomerSessionManager> paynowUtil, a_2<PreferenceStore> dashboardRefresher,
      a_2<CallStateDetectionHelper> paymentCertaintyChecker) {
    return new PayNowPresenterFactory(gson, baseRepository, preferences, paymentRouter, transferHelper, recipientHelper, currencyFormatter, analyticsTracker, errorMapper, paynowUtil, dashboardRefresher, paymentCertaintyChecker);
  }

  /**
   * Supplies only the two constructor dependencies. All others are set afterwards by get().
   */
  public static PayNowPresenter newInstance(Gson gson, ApiDelegate baseRepository) {
    return new PayNowPresenter(gson, baseRepository);
  }

  @Override
  public PayNowPresenter get() {
    // The instance must exist before the member setters run, so construction comes first. Each
    // provider's get() is called exactly once per presenter built.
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
    return instance;
  }
}
