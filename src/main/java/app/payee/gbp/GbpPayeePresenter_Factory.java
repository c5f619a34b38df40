/*
 * Dagger-style factory that builds a GbpPayeePresenter. It constructs the presenter with the
 * ApiDelegate, then fills ten base-class collaborators through BaseMembersInjector. The eleven
 * providers are stored by the constructor and read only inside get, so each get fetches fresh
 * values from all of them and returns a new presenter. A field's type and the setter it feeds, not
 * its name, show what it carries.
 */
package app.payee.gbp;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import flags.FeatureFlagProvider;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GbpPayeePresenter_Factory implements Factory<GbpPayeePresenter> {
  /**
   * Supplies the ApiDelegate handed to the presenter's constructor.
   */
  public final Provider<ApiDelegate> repositoryProvider;

  /**
   * Supplies the BooleanFlag passed to setCalnoVelManageAlertsHelper.
   */
  public final Provider<BooleanFlag> eventTrackerProvider;

  /**
   * Supplies the PeekBalanceHelper passed to setPreLoginUtility.
   */
  public final Provider<PeekBalanceHelper> resourceProvider;

  /**
   * Supplies the TealiumInitializer passed to setTealiumUtil.
   */
  public final Provider<TealiumInitializer> sessionProvider;

  /**
   * Supplies the MelvaVoUtil passed to setMelvavoUtil.
   */
  public final Provider<MelvaVoUtil> preferenceProvider;

  /**
   * Supplies the SplashResponseParser passed to setSplashOffloadUtils.
   */
  public final Provider<SplashResponseParser> validatorProvider;

  /**
   * Supplies the FeatureFlagProvider passed to setFlagProvider.
   */
  public final Provider<FeatureFlagProvider> cacheProvider;

  /**
   * Supplies the PostLoginHelper passed to setPreDashboardUtilty.
   */
  public final Provider<PostLoginHelper> formatterProvider;

  /**
   * Supplies the CustomerSessionManager passed to setCustomerInfoProvider.
   */
  public final Provider<CustomerSessionManager> networkProvider;

  /**
   * Supplies the PreferenceStore passed to setPersonalisationHelper.
   */
  public final Provider<PreferenceStore> navigatorProvider;

  /**
   * Supplies the CallStateDetectionHelper passed to setCallStateDetectionHelper.
   */
  public final Provider<CallStateDetectionHelper> analyticsProvider;

  /**
   * Stores each provider without calling it, so construction triggers no value creation.
   */
  public GbpPayeePresenter_Factory(Provider<ApiDelegate> repositoryProvider2,
      Provider<BooleanFlag> eventTrackerProvider2, Provider<PeekBalanceHelper> resourceProvider2,
      Provider<TealiumInitializer> sessionProvider2, Provider<MelvaVoUtil> preferenceProvider2,
      Provider<SplashResponseParser> validatorProvider2,
      Provider<FeatureFlagProvider> cacheProvider2, Provider<PostLoginHelper> formatterProvider2,
      Provider<CustomerSessionManager> networkProvider2,
      Provider<PreferenceStore> navigatorProvider2,
      Provider<CallStateDetectionHelper> analyticsProvider2) {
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
  public GbpPayeePresenter get() {
    // Construction comes first because every setter below needs the instance. The presenter is
    // handed out only once all ten setters have run.
    GbpPayeePresenter instance = createPresenter(repositoryProvider.get());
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
   * Static entry point that passes the eleven providers to the constructor in the same order they
   * are received.
   */
  public static GbpPayeePresenter_Factory create(Provider<ApiDelegate> repositoryProvider2,
      Provider<BooleanFlag> eventTrackerProvider2, Provider<PeekBalanceHelper> resourceProvider2,
      Provider<TealiumInitializer> sessionProvider2, Provider<MelvaVoUtil> preferenceProvider2,
      Provider<SplashResponseParser> validatorProvider2,
      Provider<FeatureFlagProvider> cacheProvider2, Provider<PostLoginHelper> formatterProvider2,
      Provider<CustomerSessionManager> networkProvider2,
      Provider<PreferenceStore> navigatorProvider2,
      Provider<CallStateDetectionHelper> analyticsProvider2) {
    return new GbpPayeePresenter_Factory(repositoryProvider2, eventTrackerProvider2,
        resourceProvider2, sessionProvider2, preferenceProvider2, validatorProvider2, cacheProvider2,
        formatterProvider2, networkProvider2, navigatorProvider2, analyticsProvider2);
  }

  /**
   * Takes only the repository, so a presenter built here without going through get does not
   * receive the ten members get sets.
   */
  public static GbpPayeePresenter createPresenter(ApiDelegate baseRepository) {
    return new GbpPayeePresenter(baseRepository);
  }
}
