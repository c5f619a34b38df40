package app.payee.gbp;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.featureflag.FeatureFlagProvider;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import hj1.a_2;

import pi1.e_2;

/**
 * Builds BranchPresenter in two stages: the repository goes through the constructor, then ten
 * members are set. Field names do not describe the types they carry; for example, networkProvider
 * supplies CustomerSessionManager. Go by the type.
 */
public final class BranchPresenter_Factory implements e_2<BranchPresenter> {
  public final a_2<ApiDelegate> repositoryProvider;

  public final a_2<BooleanFlag> eventTrackerProvider;

  public final a_2<PeekBalanceHelper> resourceProvider;

  public final a_2<TealiumInitializer> sessionProvider;

  public final a_2<MelvaVoUtil> preferenceProvider;

  public final a_2<SplashResponseParser> validatorProvider;

  public final a_2<FeatureFlagProvider> cacheProvider;

  public final a_2<PostLoginHelper> formatterProvider;

  public final a_2<CustomerSessionManager> networkProvider;

  public final a_2<PreferenceStore> navigatorProvider;

  public final a_2<CallStateDetectionHelper> analyticsProvider;

  /**
   * The parameter order must match create(). All provider types are distinct, so a swapped
   * argument fails to compile.
   */
  public BranchPresenter_Factory(a_2<ApiDelegate> repositoryProvider2,
      a_2<BooleanFlag> eventTrackerProvider2, a_2<PeekBalanceHelper> resourceProvider2,
      a_2<TealiumInitializer> sessionProvider2, a_2<MelvaVoUtil> preferenceProvider2,
      a_2<SplashResponseParser> validatorProvider2,
      a_2<FeatureFlagProvider> cacheProvider2, a_2<PostLoginHelper> formatterProvider2,
      a_2<CustomerSessionManager> networkProvider2,
      a_2<PreferenceStore> navigatorProvider2,
      a_2<CallStateDetectionHelper> analyticsProvider2) {
    this.repositoryProvider = repositoryProvider2;
    this.eventTrackerProvider = eventTrackerProvider2;
    this.resourceProvider = resourceProvider2;
    this.sessionProvider = sessionProvider2;
    this.preferenceProvider = preferenceProvider2;
    this.validatorProvider = validatorProvider2;
    this.cacheProvider = cacheProvider2;
    this.formatterProvider = formatterProvider2;
    this.networkProvider = networkProvider2;
    this.navigatorProvider = navigatorProvider2;
    this.analyticsProvider = analyticsProvider2;
  }

  @Override
  public BranchPresenter get() {
    // The repository is fixed at construction. The ten setters run afterwards, so the constructor
    // cannot rely on any of those members.
    BranchPresenter instance = createPresenter(repositoryProvider.get());
    // Each provider is asked exactly once per presenter, in this fixed order.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, eventTrackerProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, resourceProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, preferenceProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, validatorProvider.get());
    BaseMembersInjector.setFlagProvider(instance, cacheProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, formatterProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, networkProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, navigatorProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static BranchPresenter_Factory create(a_2<ApiDelegate> repositoryProvider2,
      a_2<BooleanFlag> eventTrackerProvider2, a_2<PeekBalanceHelper> resourceProvider2,
      a_2<TealiumInitializer> sessionProvider2, a_2<MelvaVoUtil> preferenceProvider2,
      a_2<SplashResponseParser> validatorProvider2,
      a_2<FeatureFlagProvider> cacheProvider2, a_2<PostLoginHelper> formatterProvider2,
      a_2<CustomerSessionManager> networkProvider2,
      a_2<PreferenceStore> navigatorProvider2,
      a_2<CallStateDetectionHelper> analyticsProvider2) {
    return new BranchPresenter_Factory(repositoryProvider2, eventTrackerProvider2, resourceProvider2,
        sessionProvider2, preferenceProvider2, validatorProvider2, cacheProvider2, formatterProvider2,
        networkProvider2, navigatorProvider2, analyticsProvider2);
  }

  /**
   * Builds the presenter without setting members. A caller using only this method must set the ten
   * members itself.
   */
  public static BranchPresenter createPresenter(ApiDelegate baseRepository) {
    return new BranchPresenter(baseRepository);
  }
}
