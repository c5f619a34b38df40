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

import featureflag.FeatureFlagProvider;

import hj1.a_2;

import pi1.e_2;

import cp0.MelvaVoUtil;

/**
 * The type parameters, not the field names, say what each provider supplies. get() shows which
 * setter receives each one.
 */
public final class PresenterFactory implements e_2<PresenterImpl> {

  public final a_2<ApiDelegate> baseRepositoryProvider;

  public final a_2<BooleanFlag> featureServiceProvider;

  public final a_2<PeekBalanceHelper> configServiceProvider;

  public final a_2<TealiumInitializer> userServiceProvider;

  public final a_2<MelvaVoUtil> encryptionServiceProvider;

  public final a_2<SplashResponseParser> sessionServiceProvider;

  public final a_2<FeatureFlagProvider> settingsProvider;

  public final a_2<PostLoginHelper> accountProvider;

  public final a_2<CustomerSessionManager> transactionProvider;

  public final a_2<PreferenceStore> portfolioProvider;

  public final a_2<CallStateDetectionHelper> notificationProvider;

  /**
   * create passes its arguments through by position, so any reordering here needs the same change
   * there.
   */
  public PresenterFactory(
      a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> featureServiceProvider,
      a_2<PeekBalanceHelper> configServiceProvider,
      a_2<TealiumInitializer> userServiceProvider,
      a_2<MelvaVoUtil> encryptionServiceProvider,
      a_2<SplashResponseParser> sessionServiceProvider,
      a_2<FeatureFlagProvider> settingsProvider,
      a_2<PostLoginHelper> accountProvider, a_2<CustomerSessionManager> transactionProvider,
      a_2<PreferenceStore> portfolioProvider,
      a_2<CallStateDetectionHelper> notificationProvider) {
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

  public static PresenterFactory create(
      a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> featureServiceProvider,
      a_2<PeekBalanceHelper> configServiceProvider,
      a_2<TealiumInitializer> userServiceProvider,
      a_2<MelvaVoUtil> encryptionServiceProvider,
      a_2<SplashResponseParser> sessionServiceProvider,
      a_2<FeatureFlagProvider> settingsProvider,
      a_2<PostLoginHelper> accountProvider, a_2<CustomerSessionManager> transactionProvider,
      a_2<PreferenceStore> portfolioProvider,
      a_2<CallStateDetectionHelper> notificationProvider) {
    return new PresenterFactory(baseRepositoryProvider, featureServiceProvider, configServiceProvider, userServiceProvider, encryptionServiceProvider, sessionServiceProvider, settingsProvider,
        accountProvider, transactionProvider, portfolioProvider, notificationProvider);
  }

  /**
   * Only constructs the presenter and does no member injection, so callers must set members
   * themselves.
   */
  public static PresenterImpl createPresenter(ApiDelegate baseRepository) {
    return new PresenterImpl(baseRepository);
  }

  @Override
  public PresenterImpl get() {
    // Every provider is queried once per call. Whether a dependency is shared or new is decided by
    // the provider, not by this factory.
    PresenterImpl instance = createPresenter(baseRepositoryProvider.get());
    // Members are set only after construction, so the PresenterImpl constructor must not rely on
    // any of them.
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
