/*
 * Builds PresenterImpl instances from eleven injected providers. The ApiDelegate goes in through
 * the constructor, and the remaining ten dependencies are pushed in afterwards through
 * BaseMembersInjector setters, one setter per provider. Nothing is resolved until get() runs, and
 * each get() produces a fresh presenter.
 */
package presentation.base;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import callstate.CallStateDetectionHelper;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import cp0.MelvaVoUtil;

public final class PresenterFactory implements Factory<PresenterImpl> {

  /**
   * The only provider whose value is passed to the PresenterImpl constructor; the other ten are
   * applied afterwards through setters.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  /**
   * Supplies the BooleanFlag passed to setCalnoVelManageAlertsHelper. Each provider is paired with
   * its setter by type in get(), not by this field name.
   */
  public final Provider<BooleanFlag> featureServiceProvider;

  public final Provider<PeekBalanceHelper> configServiceProvider;

  public final Provider<TealiumInitializer> userServiceProvider;

  public final Provider<MelvaVoUtil> encryptionServiceProvider;

  public final Provider<SplashResponseParser> sessionServiceProvider;

  public final Provider<FeatureFlagProvider> settingsProvider;

  public final Provider<PostLoginHelper> accountProvider;

  public final Provider<CustomerSessionManager> transactionProvider;

  public final Provider<PreferenceStore> portfolioProvider;

  public final Provider<CallStateDetectionHelper> notificationProvider;

  /**
   * Only stores the providers and calls none of them, so every dependency is resolved later,
   * inside get().
   */
  public PresenterFactory(
      Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> featureServiceProvider,
      Provider<PeekBalanceHelper> configServiceProvider,
      Provider<TealiumInitializer> userServiceProvider,
      Provider<MelvaVoUtil> encryptionServiceProvider,
      Provider<SplashResponseParser> sessionServiceProvider,
      Provider<FeatureFlagProvider> settingsProvider,
      Provider<PostLoginHelper> accountProvider, Provider<CustomerSessionManager> transactionProvider,
      Provider<PreferenceStore> portfolioProvider,
      Provider<CallStateDetectionHelper> notificationProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.featureServiceProvider = featureServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.settingsProvider = settingsProvider;
    this.accountProvider = accountProvider;
    this.transactionProvider = transactionProvider;
    this.portfolioProvider = portfolioProvider;
    this.notificationProvider = notificationProvider;
  }

  /**
   * Static equivalent of the constructor with the same argument order. Every provider has a
   * distinct type, so misordered arguments fail to compile instead of wiring the wrong object.
   */
  public static PresenterFactory create(
      Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> featureServiceProvider,
      Provider<PeekBalanceHelper> configServiceProvider,
      Provider<TealiumInitializer> userServiceProvider,
      Provider<MelvaVoUtil> encryptionServiceProvider,
      Provider<SplashResponseParser> sessionServiceProvider,
      Provider<FeatureFlagProvider> settingsProvider,
      Provider<PostLoginHelper> accountProvider, Provider<CustomerSessionManager> transactionProvider,
      Provider<PreferenceStore> portfolioProvider,
      Provider<CallStateDetectionHelper> notificationProvider) {
    return new PresenterFactory(baseRepositoryProvider, featureServiceProvider, configServiceProvider, userServiceProvider, encryptionServiceProvider, sessionServiceProvider, settingsProvider,
        accountProvider, transactionProvider, portfolioProvider, notificationProvider);
  }

  /**
   * Builds a presenter with only its repository; none of the BaseMembersInjector setters run on
   * this path.
   */
  public static PresenterImpl createPresenter(ApiDelegate baseRepository) {
    return new PresenterImpl(baseRepository);
  }

  /**
   * The instance must exist before the setters can target it, so construction comes first. Each
   * call calls each of the eleven providers once, so whether presenters share a dependency depends
   * on how that provider is bound.
   */
  @Override
  public PresenterImpl get() {
    PresenterImpl instance = createPresenter(baseRepositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, featureServiceProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, configServiceProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, userServiceProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, encryptionServiceProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, sessionServiceProvider.get());
    BaseMembersInjector.setFlagProvider(instance, settingsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, accountProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, transactionProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, portfolioProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, notificationProvider.get());
    return instance;
  }
}
