/*
 * Builds AddPayeePresenterImpl instances for dependency injection and keeps one Provider per
 * dependency. Each get() constructs a new presenter with the repository, then sets the
 * base-presenter fields through BaseMembersInjector, then sets vaPayeeHelper through
 * AddPayeeMembersInjector. Nothing is cached, so every get() reads each provider exactly once and
 * returns a separate presenter. The static create method and the constructor take the same
 * providers in the same order.
 */
package app.addpayee;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import app.api2.ApiDelegate;
import flags.FeatureFlagProvider;
import javax.inject.Provider;
import app.notice.BooleanFlag;
import app.notice.TransferRules;
import app.prelogin.PeekBalanceHelper;
import cp0.MelvaVoUtil;
import app.support.TealiumInitializer;
import callstate.CallStateDetectionHelper;
import dagger.internal.Factory;

public final class AddPayeePresenterFactory implements Factory<AddPayeePresenterImpl> {
  /**
   * Supplies the ApiDelegate handed to the presenter's constructor; the other eleven providers
   * only feed fields set after construction.
   */
  public final Provider<ApiDelegate> repositoryProvider;

  public final Provider<BooleanFlag> userProvider;

  public final Provider<PeekBalanceHelper> sessionProvider;

  public final Provider<TealiumInitializer> settingsProvider;

  public final Provider<MelvaVoUtil> configProvider;

  public final Provider<SplashResponseParser> networkProvider;

  public final Provider<FeatureFlagProvider> analyticsProvider;

  public final Provider<PostLoginHelper> feeProvider;

  public final Provider<CustomerSessionManager> validatorProvider;

  public final Provider<PreferenceStore> paymentProvider;

  public final Provider<CallStateDetectionHelper> mapperProvider;

  /**
   * Supplies the TransferRules that buildSubmitRequest reads to mark the request as a VA payee or
   * not.
   */
  public final Provider<TransferRules> vaHelperProvider;

  /**
   * Only stores the providers; none is read here, so dependencies resolve anew on each get()
   * rather than once per factory.
   */
  public AddPayeePresenterFactory(
      Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> userProvider,
      Provider<PeekBalanceHelper> sessionProvider,
      Provider<TealiumInitializer> settingsProvider,
      Provider<MelvaVoUtil> configProvider,
      Provider<SplashResponseParser> networkProvider,
      Provider<FeatureFlagProvider> analyticsProvider,
      Provider<PostLoginHelper> feeProvider,
      Provider<CustomerSessionManager> validatorProvider,
      Provider<PreferenceStore> paymentProvider,
      Provider<CallStateDetectionHelper> mapperProvider,
      Provider<TransferRules> vaHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.analyticsProvider = analyticsProvider;
    this.feeProvider = feeProvider;
    this.validatorProvider = validatorProvider;
    this.paymentProvider = paymentProvider;
    this.mapperProvider = mapperProvider;
    this.vaHelperProvider = vaHelperProvider;
  }

  @Override
  public AddPayeePresenterImpl get() {
    // The repository has to go through the constructor because the presenter is built with it;
    // every other dependency is assigned onto the finished instance below.
    AddPayeePresenterImpl instance = newPresenter(repositoryProvider.get());
    // Each base field is paired with its provider by this call order alone; the provider field
    // names differ from the setter names, so a change must keep the pairing by position in the
    // constructor.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, userProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, sessionProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, settingsProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, configProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, networkProvider.get());
    BaseMembersInjector.setFlagProvider(instance, analyticsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, feeProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, validatorProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, paymentProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, mapperProvider.get());
    // Set last before returning; buildSubmitRequest dereferences vaPayeeHelper, so a presenter
    // built without this step throws a NullPointerException on submit.
    AddPayeeMembersInjector.injectVaHelper(instance, vaHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point with the constructor's parameter order; it returns a new factory on every
   * call and reads no provider.
   */
  public static AddPayeePresenterFactory create(
      Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> userProvider,
      Provider<PeekBalanceHelper> sessionProvider,
      Provider<TealiumInitializer> settingsProvider,
      Provider<MelvaVoUtil> configProvider,
      Provider<SplashResponseParser> networkProvider,
      Provider<FeatureFlagProvider> analyticsProvider,
      Provider<PostLoginHelper> feeProvider,
      Provider<CustomerSessionManager> validatorProvider,
      Provider<PreferenceStore> paymentProvider,
      Provider<CallStateDetectionHelper> mapperProvider,
      Provider<TransferRules> vaHelperProvider) {
    return new AddPayeePresenterFactory(
        repositoryProvider,
        userProvider,
        sessionProvider,
        settingsProvider,
        configProvider,
        networkProvider,
        analyticsProvider,
        feeProvider,
        validatorProvider,
        paymentProvider,
        mapperProvider,
        vaHelperProvider);
  }

  /** Proxies {@link AddPayeePresenterImpl#AddPayeePresenterImpl(ApiDelegate)}. */
  public static AddPayeePresenterImpl newPresenter(ApiDelegate baseRepository) {
    // Builds a bare presenter with none of the injected fields set; code calling this directly
    // must set vaPayeeHelper and the base fields itself.
    return new AddPayeePresenterImpl(baseRepository);
  }
}
