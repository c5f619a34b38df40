/*
 * Builds SGAddPayeePresenter for dependency injection: it constructs the presenter with the
 * repository, then fills base-class dependencies through BaseMembersInjector setters and sets
 * transferRules last. The twelve providers are captured at creation, and get() asks each of them
 * once per call, so whether instances are shared depends on how those bindings are scoped. Because
 * injection happens after the constructor, the constructor cannot rely on any of these values.
 */
package addpayee.presenter;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.notice.TransferRules;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import accountopening.PreferenceStore;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import flags.FeatureFlagProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SGAddPayeePresenter_Factory implements Factory<SGAddPayeePresenter> {
  /**
   * Each provider is paired with its setter by the call written in get(), not by the field name.
   */
  private final Provider<ApiDelegate> repositoryProvider;

  private final Provider<BooleanFlag> helperProvider;

  private final Provider<PeekBalanceHelper> sessionProvider;

  private final Provider<TealiumInitializer> accountProvider;

  private final Provider<MelvaVoUtil> configProvider;

  private final Provider<SplashResponseParser> summaryProvider;

  private final Provider<FeatureFlagProvider> settingsProvider;

  private final Provider<PostLoginHelper> bankProvider;

  private final Provider<CustomerSessionManager> userProvider;

  private final Provider<PreferenceStore> featureProvider;

  private final Provider<CallStateDetectionHelper> cacheProvider;

  private final Provider<TransferRules> payeeHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public SGAddPayeePresenter_Factory(Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> helperProvider, Provider<PeekBalanceHelper> sessionProvider,
      Provider<TealiumInitializer> accountProvider, Provider<MelvaVoUtil> configProvider,
      Provider<SplashResponseParser> summaryProvider,
      Provider<FeatureFlagProvider> settingsProvider, Provider<PostLoginHelper> bankProvider,
      Provider<CustomerSessionManager> userProvider,
      Provider<PreferenceStore> featureProvider, Provider<CallStateDetectionHelper> cacheProvider,
      Provider<TransferRules> payeeHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.summaryProvider = summaryProvider;
    this.settingsProvider = settingsProvider;
    this.bankProvider = bankProvider;
    this.userProvider = userProvider;
    this.featureProvider = featureProvider;
    this.cacheProvider = cacheProvider;
    this.payeeHelperProvider = payeeHelperProvider;
  }

  @Override
  public SGAddPayeePresenter get() {
    // The repository is the only constructor argument; every other dependency is set on the
    // finished object.
    SGAddPayeePresenter instance = newInstance(repositoryProvider.get());
    // The base setters run in a fixed order before the presenter's own field, so a provider that
    // throws leaves a partly built instance that is never returned.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, helperProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, sessionProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, accountProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, configProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, summaryProvider.get());
    BaseMembersInjector.setFlagProvider(instance, settingsProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, bankProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, userProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, featureProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, cacheProvider.get());
    // Without this step, submitPreview would fail when it reads transferRules.
    SGAddPayeePresenterMembersInjector.injectPayeeHelper(instance, payeeHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same twelve providers in the same order and resolves none of
   * them.
   */
  public static SGAddPayeePresenter_Factory create(Provider<ApiDelegate> repositoryProvider,
      Provider<BooleanFlag> helperProvider, Provider<PeekBalanceHelper> sessionProvider,
      Provider<TealiumInitializer> accountProvider, Provider<MelvaVoUtil> configProvider,
      Provider<SplashResponseParser> summaryProvider,
      Provider<FeatureFlagProvider> settingsProvider, Provider<PostLoginHelper> bankProvider,
      Provider<CustomerSessionManager> userProvider,
      Provider<PreferenceStore> featureProvider, Provider<CallStateDetectionHelper> cacheProvider,
      Provider<TransferRules> payeeHelperProvider) {
    return new SGAddPayeePresenter_Factory(repositoryProvider, helperProvider, sessionProvider, accountProvider, configProvider, summaryProvider, settingsProvider, bankProvider, userProvider, featureProvider, cacheProvider, payeeHelperProvider);
  }

  /**
   * Creates a presenter without any of the injected dependencies, so transferRules stays null.
   */
  public static SGAddPayeePresenter newInstance(ApiDelegate baseRepository) {
    return new SGAddPayeePresenter(baseRepository);
  }
}
