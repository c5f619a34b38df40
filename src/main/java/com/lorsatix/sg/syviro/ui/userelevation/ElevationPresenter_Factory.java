/*
 * Dagger factory that assembles a TwoFaElevationPresenter from fourteen providers. The constructor
 * and create only store the providers, and nothing is resolved until get. get builds the presenter
 * from the Gson and ApiDelegate values, then writes the other twelve dependencies into it through
 * BaseMembersInjector and ElevationPresenter_MembersInjector. Each call to get therefore asks
 * every provider once and returns a new presenter.
 */
package com.lorsatix.sg.syviro.ui.userelevation;

import javax.inject.Provider;

import dagger.internal.Factory;

import accountopening.PreferenceStore;
import app.api2.ApiDelegate;
import callstate.CallStateDetectionHelper;
import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;
import flags.FeatureFlagProvider;
import errors.ErrorHandler;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import cp0.MelvaVoUtil;
import app.support.TealiumInitializer;
import app.vkey.VKeyDelegate;

public final class ElevationPresenter_Factory implements Factory<TwoFaElevationPresenter> {
  /**
   * Several field names differ from the type they supply: schedulerProvider yields a
   * PeekBalanceHelper and errorHandlerProvider a TealiumInitializer. When tracing where a value
   * lands in get, follow the generic type, not the field name.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<ApiDelegate> repositoryProvider;

  public final Provider<BooleanFlag> configProvider;

  public final Provider<PeekBalanceHelper> schedulerProvider;

  public final Provider<TealiumInitializer> errorHandlerProvider;

  public final Provider<MelvaVoUtil> tokenProvider;

  public final Provider<SplashResponseParser> userProvider;

  public final Provider<FeatureFlagProvider> analyticsProvider;

  public final Provider<PostLoginHelper> navigatorProvider;

  public final Provider<CustomerSessionManager> sessionProvider;

  public final Provider<PreferenceStore> resourceProvider;

  public final Provider<CallStateDetectionHelper> clientProvider;

  /**
   * Its VKeyDelegate ends up in the presenter's helper field through injectRepository.
   */
  public final Provider<VKeyDelegate> trackerProvider;

  /**
   * Its ErrorHandler is written to the presenter's errorHandler field.
   */
  public final Provider<ErrorHandler> paymentProvider;

  /**
   * Only stores each provider and calls no get here, so building the factory creates no
   * dependencies. The parameter order matches create.
   */
  public ElevationPresenter_Factory(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> repositoryProvider, Provider<BooleanFlag> configProvider,
      Provider<PeekBalanceHelper> schedulerProvider,
      Provider<TealiumInitializer> errorHandlerProvider, Provider<MelvaVoUtil> tokenProvider,
      Provider<SplashResponseParser> userProvider,
      Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> navigatorProvider,
      Provider<CustomerSessionManager> sessionProvider,
      Provider<PreferenceStore> resourceProvider,
      Provider<CallStateDetectionHelper> clientProvider, Provider<VKeyDelegate> trackerProvider,
      Provider<ErrorHandler> paymentProvider) {
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.tokenProvider = tokenProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.resourceProvider = resourceProvider;
    this.clientProvider = clientProvider;
    this.trackerProvider = trackerProvider;
    this.paymentProvider = paymentProvider;
  }

  /**
   * Static entry point that passes the same fourteen providers, in the same positional order, to
   * the constructor.
   */
  public static ElevationPresenter_Factory create(Provider<Gson> gsonProvider,
      Provider<ApiDelegate> repositoryProvider, Provider<BooleanFlag> configProvider,
      Provider<PeekBalanceHelper> schedulerProvider,
      Provider<TealiumInitializer> errorHandlerProvider, Provider<MelvaVoUtil> tokenProvider,
      Provider<SplashResponseParser> userProvider,
      Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> navigatorProvider,
      Provider<CustomerSessionManager> sessionProvider,
      Provider<PreferenceStore> resourceProvider,
      Provider<CallStateDetectionHelper> clientProvider, Provider<VKeyDelegate> trackerProvider,
      Provider<ErrorHandler> paymentProvider) {
    return new ElevationPresenter_Factory(gsonProvider, repositoryProvider, configProvider, schedulerProvider, errorHandlerProvider, tokenProvider, userProvider, analyticsProvider, navigatorProvider, sessionProvider, resourceProvider, clientProvider, trackerProvider, paymentProvider);
  }

  /**
   * Constructs the presenter with only its two constructor dependencies; the object is incomplete
   * until the member setters in get have run.
   */
  public static TwoFaElevationPresenter createPresenter(Gson gson, ApiDelegate repository) {
    return new TwoFaElevationPresenter(gson, repository);
  }

  // Builds the presenter and injects the base and elevation-specific dependencies.
  @Override
  public TwoFaElevationPresenter get() {
    // Construction must come first, because every setter below writes into this instance.
    TwoFaElevationPresenter instance = createPresenter(gsonProvider.get(), repositoryProvider.get());
    // Ten BaseMembersInjector setters follow, each taking one provider's value. For example,
    // configProvider's BooleanFlag goes to setCalnoVelManageAlertsHelper and schedulerProvider's
    // PeekBalanceHelper goes to setPreLoginUtility.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, configProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, schedulerProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, errorHandlerProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, tokenProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, userProvider.get());
    BaseMembersInjector.setFlagProvider(instance, analyticsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, navigatorProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, sessionProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, resourceProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, clientProvider.get());
    // The VKeyDelegate is stored in the presenter's helper field even though the setter is named
    // injectRepository.
    ElevationPresenter_MembersInjector.injectRepository(instance, trackerProvider.get());
    ElevationPresenter_MembersInjector.injectPaymentHelper(instance, paymentProvider.get());
    // Nothing is cached, so a later get builds a separate presenter with freshly requested
    // dependencies.
    return instance;
  }
}
