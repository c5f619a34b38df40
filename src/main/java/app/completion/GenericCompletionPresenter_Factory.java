/*
 * Dagger Factory that builds a GenericCompletionPresenter. It holds eleven providers and
 * constructs the presenter from the ApiDelegate alone. It then pushes ten more collaborators into
 * the presenter through BaseMembersInjector setters. Each get() call makes a new presenter and
 * calls get() once on every provider. The eleven provider types are all distinct, so passing an
 * argument in the wrong slot to the constructor or create fails to compile.
 */
package app.completion;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import cp0.MelvaVoUtil;

import api.model.SplashResponseParser;
import api.model.PostLoginHelper;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GenericCompletionPresenter_Factory implements Factory<GenericCompletionPresenter> {
  /**
   * Used only for the constructor argument; every other provider reaches the presenter through a
   * setter.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Feeds BaseMembersInjector.setCalnoVelManageAlertsHelper. Field and setter names differ, so
   * trace the wiring by the setter call in get().
   */
  public final Provider<BooleanFlag> selectedProvider;

  /**
   * Feeds BaseMembersInjector.setPreLoginUtility, despite the field's name.
   */
  public final Provider<PeekBalanceHelper> resourceProvider;

  public final Provider<TealiumInitializer> tealiumUtilProvider;

  public final Provider<MelvaVoUtil> melvavoUtilProvider;

  /**
   * Feeds setSplashOffloadUtils with a SplashResponseParser.
   */
  public final Provider<SplashResponseParser> splashOffloadUtilsProvider;

  public final Provider<FeatureFlagProvider> flagProvider;

  public final Provider<PostLoginHelper> preDashboardUtiltyProvider;

  public final Provider<CustomerSessionManager> customerInfoProvider;

  /**
   * Feeds setPersonalisationHelper with a PreferenceStore.
   */
  public final Provider<PreferenceStore> personalisationHelperProvider;

  public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

  /**
   * Each argument lands in the field of the same name, and get() reads each field exactly once.
   */
  public GenericCompletionPresenter_Factory(
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> selectedProvider,
      Provider<PeekBalanceHelper> resourceProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvavoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.selectedProvider = selectedProvider;
    this.resourceProvider = resourceProvider;
    this.tealiumUtilProvider = tealiumUtilProvider;
    this.melvavoUtilProvider = melvavoUtilProvider;
    this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
    this.flagProvider = flagProvider;
    this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.personalisationHelperProvider = personalisationHelperProvider;
    this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
  }

  @Override
  public GenericCompletionPresenter get() {
    // The presenter must exist before any setter can target it. The ten setters then run in field
    // order. If any provider throws, no presenter is returned.
    GenericCompletionPresenter instance =
        newInstance(baseRepositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, selectedProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, resourceProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, melvavoUtilProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with the arguments in the same order.
   */
  public static GenericCompletionPresenter_Factory create(
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<BooleanFlag> selectedProvider,
      Provider<PeekBalanceHelper> resourceProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvavoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    return new GenericCompletionPresenter_Factory(
        baseRepositoryProvider,
        selectedProvider,
        resourceProvider,
        tealiumUtilProvider,
        melvavoUtilProvider,
        splashOffloadUtilsProvider,
        flagProvider,
        preDashboardUtiltyProvider,
        customerInfoProvider,
        personalisationHelperProvider,
        callStateDetectionHelperProvider);
  }

  /**
   * A presenter built here has none of the ten values that get() sets.
   */
  public static GenericCompletionPresenter newInstance( ApiDelegate baseRepository) {
    return new GenericCompletionPresenter(baseRepository);
  }
}
