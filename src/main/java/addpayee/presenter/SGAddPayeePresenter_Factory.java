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

import hj1.a_2;
import pi1.e_2;

/**
 * Builds a new SGAddPayeePresenter on every get(). The twelve providers are read only there, never
 * in the constructor.
 */
public final class SGAddPayeePresenter_Factory implements e_2<SGAddPayeePresenter> {
  private final a_2<ApiDelegate> repositoryProvider;

  private final a_2<BooleanFlag> helperProvider;

  private final a_2<PeekBalanceHelper> sessionProvider;

  private final a_2<TealiumInitializer> accountProvider;

  private final a_2<MelvaVoUtil> configProvider;

  private final a_2<SplashResponseParser> summaryProvider;

  private final a_2<FeatureFlagProvider> settingsProvider;

  private final a_2<PostLoginHelper> bankProvider;

  private final a_2<CustomerSessionManager> userProvider;

  private final a_2<PreferenceStore> featureProvider;

  private final a_2<CallStateDetectionHelper> cacheProvider;

  private final a_2<TransferRules> payeeHelperProvider;

  /**
   * The parameter order must match create() and the call inside it. Each provider has a distinct
   * type argument, so a swap fails to compile.
   */
  public SGAddPayeePresenter_Factory(a_2<ApiDelegate> repositoryProvider,
      a_2<BooleanFlag> helperProvider, a_2<PeekBalanceHelper> sessionProvider,
      a_2<TealiumInitializer> accountProvider, a_2<MelvaVoUtil> configProvider,
      a_2<SplashResponseParser> summaryProvider,
      a_2<FeatureFlagProvider> settingsProvider, a_2<PostLoginHelper> bankProvider,
      a_2<CustomerSessionManager> userProvider,
      a_2<PreferenceStore> featureProvider, a_2<CallStateDetectionHelper> cacheProvider,
      a_2<TransferRules> payeeHelperProvider) {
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
    // Only the repository goes through the constructor. Everything else is set on the finished
    // instance, so none of it is available inside the SGAddPayeePresenter constructor.
    SGAddPayeePresenter instance = newInstance(repositoryProvider.get());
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
    // transferRules is set last. submitPreview depends on it, so a presenter built with
    // newInstance alone does not have it.
    SGAddPayeePresenterMembersInjector.injectPayeeHelper(instance, payeeHelperProvider.get());
    return instance;
  }

  public static SGAddPayeePresenter_Factory create(a_2<ApiDelegate> repositoryProvider,
      a_2<BooleanFlag> helperProvider, a_2<PeekBalanceHelper> sessionProvider,
      a_2<TealiumInitializer> accountProvider, a_2<MelvaVoUtil> configProvider,
      a_2<SplashResponseParser> summaryProvider,
      a_2<FeatureFlagProvider> settingsProvider, a_2<PostLoginHelper> bankProvider,
      a_2<CustomerSessionManager> userProvider,
      a_2<PreferenceStore> featureProvider, a_2<CallStateDetectionHelper> cacheProvider,
      a_2<TransferRules> payeeHelperProvider) {
    return new SGAddPayeePresenter_Factory(repositoryProvider, helperProvider, sessionProvider, accountProvider, configProvider, summaryProvider, settingsProvider, bankProvider, userProvider, featureProvider, cacheProvider, payeeHelperProvider);
  }

  /**
   * Creates the presenter without any field injection; callers must set the base helpers and
   * transferRules themselves.
   */
  public static SGAddPayeePresenter newInstance(ApiDelegate baseRepository) {
    return new SGAddPayeePresenter(baseRepository);
  }
}
