/*
 * Builds ViewPresenter objects for dependency injection. Twelve providers are held in fields, and
 * each get() call builds a fresh presenter from the first two. It then sets ten more dependencies
 * on that presenter through BaseMembersInjector. The static create method and the constructor both
 * build the factory the same way. newInstance performs only the constructor step, without the
 * setter injection.
 */
package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;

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

public final class ViewPresenterFactory implements Factory<ViewPresenter> {
  public final Provider<ApiDelegate> apiProvider;

  public final Provider<WealthRepository> preferencesProvider;

  /**
   * Field names differ from the setters they feed: get() pairs newInstanceProvider with
   * setCalnoVelManageAlertsHelper, paymentProvider with setPreLoginUtility, and so on in
   * declaration order.
   */
  public final Provider<BooleanFlag> newInstanceProvider;

  public final Provider<PeekBalanceHelper> paymentProvider;

  public final Provider<TealiumInitializer> accountProvider;

  public final Provider<MelvaVoUtil> cacheProvider;

  public final Provider<SplashResponseParser> contextProvider;

  public final Provider<FeatureFlagProvider> featureProvider;

  public final Provider<PostLoginHelper> menuProvider;

  public final Provider<CustomerSessionManager> settingsProvider;

  public final Provider<PreferenceStore> walletProvider;

  public final Provider<CallStateDetectionHelper> sessionProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ViewPresenterFactory(Provider<ApiDelegate> apiProvider,
      Provider<WealthRepository> preferencesProvider,
      Provider<BooleanFlag> newInstanceProvider, Provider<PeekBalanceHelper> paymentProvider,
      Provider<TealiumInitializer> accountProvider, Provider<MelvaVoUtil> cacheProvider,
      Provider<SplashResponseParser> contextProvider,
      Provider<FeatureFlagProvider> featureProvider, Provider<PostLoginHelper> menuProvider,
      Provider<CustomerSessionManager> settingsProvider, Provider<PreferenceStore> walletProvider,
      Provider<CallStateDetectionHelper> sessionProvider) {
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
    // The presenter is built with api and preferences first because the setters below need an
    // existing instance to write into.
    ViewPresenter instance = newInstance(apiProvider.get(), preferencesProvider.get());
    // Each setter call resolves its provider once per get(), so whether presenters share these
    // objects depends on what each provider returns; the ten calls follow the constructor's field
    // order.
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

  /**
   * Static entry point that forwards all twelve providers unchanged, in the same order, to the
   * constructor.
   */
  public static ViewPresenterFactory create(Provider<ApiDelegate> apiProvider,
      Provider<WealthRepository> preferencesProvider,
      Provider<BooleanFlag> newInstanceProvider, Provider<PeekBalanceHelper> paymentProvider,
      Provider<TealiumInitializer> accountProvider, Provider<MelvaVoUtil> cacheProvider,
      Provider<SplashResponseParser> contextProvider,
      Provider<FeatureFlagProvider> featureProvider, Provider<PostLoginHelper> menuProvider,
      Provider<CustomerSessionManager> settingsProvider, Provider<PreferenceStore> walletProvider,
      Provider<CallStateDetectionHelper> sessionProvider) {
    return new ViewPresenterFactory(apiProvider, preferencesProvider, newInstanceProvider, paymentProvider, accountProvider, cacheProvider, contextProvider, featureProvider, menuProvider, settingsProvider, walletProvider, sessionProvider);
  }

  /**
   * Runs only the constructor step, so a presenter obtained here has none of the ten
   * BaseMembersInjector dependencies set, unlike one returned by get().
   */
  public static ViewPresenter newInstance(ApiDelegate api, WealthRepository preferences) {
    return new ViewPresenter(api, preferences);
  }
}
