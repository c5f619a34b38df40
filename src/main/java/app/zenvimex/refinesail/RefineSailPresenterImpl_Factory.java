/*
 * Builds RefineSailPresenterImpl for Dagger in two steps: the constructor receives the ApiDelegate
 * and Gson, then ten base-class dependencies are set through BaseMembersInjector. The twelve
 * providers are stored at construction. Every get() asks each provider once and returns a new
 * presenter. create and newInstance are static entry points that build the factory or a bare
 * presenter.
 */
package app.zenvimex.refinesail;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import accountopening.PreferenceStore;
import app.api2.ApiDelegate;
import callstate.CallStateDetectionHelper;
import dagger.internal.Factory;
import flags.FeatureFlagProvider;
import javax.inject.Provider;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import cp0.MelvaVoUtil;
import app.support.TealiumInitializer;

public final class RefineSailPresenterImpl_Factory implements Factory<RefineSailPresenterImpl> {
  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<BooleanFlag> preferencesProvider;

  public final Provider<PeekBalanceHelper> configProvider;

  public final Provider<TealiumInitializer> userSessionProvider;

  public final Provider<MelvaVoUtil> errorHandlerProvider;

  public final Provider<SplashResponseParser> analyticsProvider;

  public final Provider<FeatureFlagProvider> mapperProvider;

  public final Provider<PostLoginHelper> bankingRequestProvider;

  public final Provider<CustomerSessionManager> paymentProvider;

  public final Provider<PreferenceStore> profileProvider;

  public final Provider<CallStateDetectionHelper> schedulerProvider;

  /**
   * Field names do not describe the provided types. Providers are paired with setters by position
   * in get(), so preferencesProvider supplies setCalnoVelManageAlertsHelper and
   * schedulerProvider supplies setCallStateDetectionHelper.
   */
  public RefineSailPresenterImpl_Factory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<BooleanFlag> preferencesProvider,
      Provider<PeekBalanceHelper> configProvider, Provider<TealiumInitializer> userSessionProvider,
      Provider<MelvaVoUtil> errorHandlerProvider,
      Provider<SplashResponseParser> analyticsProvider,
      Provider<FeatureFlagProvider> mapperProvider, Provider<PostLoginHelper> bankingRequestProvider,
      Provider<CustomerSessionManager> paymentProvider, Provider<PreferenceStore> profileProvider,
      Provider<CallStateDetectionHelper> schedulerProvider) {
    // Providers are only stored here, and no dependency is requested until get().
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.userSessionProvider = userSessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
    this.bankingRequestProvider = bankingRequestProvider;
    this.paymentProvider = paymentProvider;
    this.profileProvider = profileProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a fully injected presenter. Two calls give two separate presenters, each with its own
   * selected lifestage and coverage list.
   */
  @Override
  public RefineSailPresenterImpl get() {
    // newInstance alone yields a presenter without the ten members set below, and only get()
    // performs both steps.
    RefineSailPresenterImpl instance = newInstance(baseRepositoryProvider.get(), gsonProvider.get());
    // Each provider is read once per get(), so whether instances are shared depends on the
    // providers' own scoping, not on this factory.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, preferencesProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, configProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, userSessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, errorHandlerProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, analyticsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, mapperProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, bankingRequestProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, paymentProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, profileProvider.get());
    // Adding a base dependency needs a new provider field, matching constructor and create
    // parameters, and a setter call here, all in the same position.
    BaseMembersInjector.setCallStateDetectionHelper(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the twelve providers in the same order.
   */
  public static RefineSailPresenterImpl_Factory create(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<BooleanFlag> preferencesProvider,
      Provider<PeekBalanceHelper> configProvider, Provider<TealiumInitializer> userSessionProvider,
      Provider<MelvaVoUtil> errorHandlerProvider,
      Provider<SplashResponseParser> analyticsProvider,
      Provider<FeatureFlagProvider> mapperProvider, Provider<PostLoginHelper> bankingRequestProvider,
      Provider<CustomerSessionManager> paymentProvider, Provider<PreferenceStore> profileProvider,
      Provider<CallStateDetectionHelper> schedulerProvider) {
    return new RefineSailPresenterImpl_Factory(baseRepositoryProvider, gsonProvider, preferencesProvider, configProvider, userSessionProvider, errorHandlerProvider, analyticsProvider, mapperProvider, bankingRequestProvider, paymentProvider, profileProvider, schedulerProvider);
  }

  /**
   * Builds the presenter with only its two constructor arguments, and none of the
   * BaseMembersInjector setters are applied.
   */
  public static RefineSailPresenterImpl newInstance(ApiDelegate baseRepository, Gson gson) {
    return new RefineSailPresenterImpl(baseRepository, gson);
  }
}
