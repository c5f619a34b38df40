package app.factory3;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.support.TealiumInitializer;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import flags.FeatureFlagProvider;
import app.prelogin.PeekBalanceHelper;
import accountopening.PreferenceStore;

/**
 * Each get() builds a new ViewPresenter; nothing is cached.
 */
public final class ViewPresenterFactory implements pi1.e_2<ViewPresenter> {
  /**
   * Field names do not follow the types they hold (paymentProvider holds PeekBalanceHelper, for
   * instance). Match providers by type when editing.
   */
  public final hj1.a_2<ApiDelegate> apiProvider;

  public final hj1.a_2<WealthRepository> preferencesProvider;

  public final hj1.a_2<BooleanFlag> newInstanceProvider;

  public final hj1.a_2<PeekBalanceHelper> paymentProvider;

  public final hj1.a_2<TealiumInitializer> accountProvider;

  public final hj1.a_2<MelvaVoUtil> cacheProvider;

  public final hj1.a_2<SplashResponseParser> contextProvider;

  public final hj1.a_2<FeatureFlagProvider> featureProvider;

  public final hj1.a_2<PostLoginHelper> menuProvider;

  public final hj1.a_2<CustomerSessionManager> settingsProvider;

  public final hj1.a_2<PreferenceStore> walletProvider;

  public final hj1.a_2<CallStateDetectionHelper> sessionProvider;

  public ViewPresenterFactory(hj1.a_2<ApiDelegate> apiProvider,
      hj1.a_2<WealthRepository> preferencesProvider,
      hj1.a_2<BooleanFlag> newInstanceProvider, hj1.a_2<PeekBalanceHelper> paymentProvider,
      hj1.a_2<TealiumInitializer> accountProvider, hj1.a_2<MelvaVoUtil> cacheProvider,
      hj1.a_2<SplashResponseParser> contextProvider,
      hj1.a_2<FeatureFlagProvider> featureProvider, hj1.a_2<PostLoginHelper> menuProvider,
      hj1.a_2<CustomerSessionManager> settingsProvider, hj1.a_2<PreferenceStore> walletProvider,
      hj1.a_2<CallStateDetectionHelper> sessionProvider) {
    // Providers are only stored here; none is resolved until get().
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.newInstanceProvider = newInstanceProvider;
    this.paymentProvider = paymentProvider;
    this.accountProvider = accountProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.featureProvider = featureProvider;
    this.menuProvider = menuProvider;
    this.settingsProvider = settingsProvider;
    this.walletProvider = walletProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ViewPresenter get() {
    // Constructor arguments come first, then the ten member setters. The presenter is returned
    // only after all of them have run.
    ViewPresenter instance = newInstance(apiProvider.get(), preferencesProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, newInstanceProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, paymentProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, accountProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, cacheProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, contextProvider.get());
    BaseMembersInjector.setFlagProvider(instance, featureProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, menuProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, settingsProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, walletProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, sessionProvider.get());
    return instance;
  }

  public static ViewPresenterFactory create(hj1.a_2<ApiDelegate> apiProvider,
      hj1.a_2<WealthRepository> preferencesProvider,
      hj1.a_2<BooleanFlag> newInstanceProvider, hj1.a_2<PeekBalanceHelper> paymentProvider,
      hj1.a_2<TealiumInitializer> accountProvider, hj1.a_2<MelvaVoUtil> cacheProvider,
      hj1.a_2<SplashResponseParser> contextProvider,
      hj1.a_2<FeatureFlagProvider> featureProvider, hj1.a_2<PostLoginHelper> menuProvider,
      hj1.a_2<CustomerSessionManager> settingsProvider, hj1.a_2<PreferenceStore> walletProvider,
      hj1.a_2<CallStateDetectionHelper> sessionProvider) {
    return new ViewPresenterFactory(apiProvider, preferencesProvider, newInstanceProvider, paymentProvider, accountProvider, cacheProvider, contextProvider, featureProvider, menuProvider, settingsProvider, walletProvider, sessionProvider);
  }

  /**
   * Builds a presenter without the member setters; only api and preferences are set.
   */
  public static ViewPresenter newInstance(ApiDelegate api, WealthRepository preferences) {
    return new ViewPresenter(api, preferences);
  }
}
