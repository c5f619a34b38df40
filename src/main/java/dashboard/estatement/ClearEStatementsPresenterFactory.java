package dashboard.estatement;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import appconfig.FeatureFlagProvider;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import hj1.a_2;

import pi1.e_2;

/**
 * Builds a new presenter on every get call and reads each provider again each time.
 */
public final class ClearEStatementsPresenterFactory implements e_2<ClearEStatementsPresenter> {
  /**
   * One provider per value the presenter needs. Only baseRepository goes to the constructor.
   */
  public final a_2<ApiDelegate> baseRepository;

  public final a_2<BooleanFlag> booleanFlag;

  public final a_2<PeekBalanceHelper> peekBalanceHelper;

  public final a_2<TealiumInitializer> tealiumInitializer;

  public final a_2<MelvaVoUtil> melvaVoUtil;

  public final a_2<SplashResponseParser> splashResponseParser;

  public final a_2<FeatureFlagProvider> featureFlagProvider;

  public final a_2<PostLoginHelper> postLoginHelper;

  public final a_2<CustomerSessionManager> customerSessionManager;

  public final a_2<PreferenceStore> preferenceStore;

  public final a_2<CallStateDetectionHelper> callStateDetectionHelper;

  /**
   * Only stores the providers. Nothing is fetched until get runs.
   */
  public ClearEStatementsPresenterFactory(
      a_2<ApiDelegate> baseRepository,
      a_2<BooleanFlag> booleanFlag,
      a_2<PeekBalanceHelper> peekBalanceHelper,
      a_2<TealiumInitializer> tealiumInitializer,
      a_2<MelvaVoUtil> melvaVoUtil,
      a_2<SplashResponseParser> splashResponseParser,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<PostLoginHelper> postLoginHelper,
      a_2<CustomerSessionManager> customerSessionManager,
      a_2<PreferenceStore> preferenceStore,
      a_2<CallStateDetectionHelper> callStateDetectionHelper) {
    this.baseRepository = baseRepository;
    this.booleanFlag = booleanFlag;
    this.peekBalanceHelper = peekBalanceHelper;
    this.tealiumInitializer = tealiumInitializer;
    this.melvaVoUtil = melvaVoUtil;
    this.splashResponseParser = splashResponseParser;
    this.featureFlagProvider = featureFlagProvider;
    this.postLoginHelper = postLoginHelper;
    this.customerSessionManager = customerSessionManager;
    this.preferenceStore = preferenceStore;
    this.callStateDetectionHelper = callStateDetectionHelper;
  }

  /**
   * Static entry point with the same argument order as the constructor. Keep the two in step.
   */
  public static ClearEStatementsPresenterFactory create(
      a_2<ApiDelegate> baseRepository,
      a_2<BooleanFlag> booleanFlag,
      a_2<PeekBalanceHelper> peekBalanceHelper,
      a_2<TealiumInitializer> tealiumInitializer,
      a_2<MelvaVoUtil> melvaVoUtil,
      a_2<SplashResponseParser> splashResponseParser,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<PostLoginHelper> postLoginHelper,
      a_2<CustomerSessionManager> customerSessionManager,
      a_2<PreferenceStore> preferenceStore,
      a_2<CallStateDetectionHelper> callStateDetectionHelper) {
    return new ClearEStatementsPresenterFactory(baseRepository, booleanFlag, peekBalanceHelper, tealiumInitializer,
        melvaVoUtil, splashResponseParser, featureFlagProvider, postLoginHelper, customerSessionManager,
        preferenceStore, callStateDetectionHelper);
  }

  /**
   * Builds a presenter whose base members are not injected yet. Callers must inject them before
   * use.
   */
  public static ClearEStatementsPresenter newInstance(ApiDelegate baseRepository) {
    return new ClearEStatementsPresenter(baseRepository);
  }

  /**
   * Runs the constructor first, then the injections. Injected members are therefore unset while
   * the constructor runs, so it must not touch them.
   */
  @Override
  public ClearEStatementsPresenter get() {
    ClearEStatementsPresenter instance = newInstance(baseRepository.get());
    // Each setter writes one base member. Skipping one leaves that member unset on the returned
    // presenter.
    BaseMembersInjector.injectBooleanFlag(instance, booleanFlag.get());
    BaseMembersInjector.injectPeekBalanceHelper(instance, peekBalanceHelper.get());
    BaseMembersInjector.injectTealiumInitializer(instance, tealiumInitializer.get());
    BaseMembersInjector.injectMelvaVoUtil(instance, melvaVoUtil.get());
    BaseMembersInjector.injectSplashResponseParser(instance, splashResponseParser.get());
    BaseMembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    BaseMembersInjector.injectPostLoginHelper(instance, postLoginHelper.get());
    BaseMembersInjector.injectCustomerSessionManager(instance, customerSessionManager.get());
    BaseMembersInjector.injectPreferenceStore(instance, preferenceStore.get());
    BaseMembersInjector.injectCallStateDetectionHelper(instance, callStateDetectionHelper.get());
    return instance;
  }
}
