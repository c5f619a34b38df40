/*
 * Dagger factory that builds a ClearEStatementsPresenter in two stages. The constructor gets only
 * the ApiDelegate, and then get() pulls the ten other providers and writes each result into the
 * new instance through BaseMembersInjector setters. Every get() asks each provider again, so
 * whether presenters share a member depends on how that provider is scoped. create and the
 * constructor take the same eleven providers in the same order, and all eleven types differ, so a
 * reordered call fails to compile instead of wiring the wrong dependency.
 */
package dashboard.estatement;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import flags.FeatureFlagProvider;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClearEStatementsPresenterFactory implements Factory<ClearEStatementsPresenter> {
  /**
   * The only provider whose value reaches the presenter's constructor; the other ten fields are
   * used by get() only after construction.
   */
  public final Provider<ApiDelegate> baseRepository;

  public final Provider<BooleanFlag> booleanFlag;

  public final Provider<PeekBalanceHelper> peekBalanceHelper;

  public final Provider<TealiumInitializer> tealiumInitializer;

  public final Provider<MelvaVoUtil> melvaVoUtil;

  public final Provider<SplashResponseParser> splashResponseParser;

  public final Provider<FeatureFlagProvider> featureFlagProvider;

  public final Provider<PostLoginHelper> postLoginHelper;

  public final Provider<CustomerSessionManager> customerSessionManager;

  public final Provider<PreferenceStore> preferenceStore;

  public final Provider<CallStateDetectionHelper> callStateDetectionHelper;

  public ClearEStatementsPresenterFactory(
      Provider<ApiDelegate> baseRepository,
      Provider<BooleanFlag> booleanFlag,
      Provider<PeekBalanceHelper> peekBalanceHelper,
      Provider<TealiumInitializer> tealiumInitializer,
      Provider<MelvaVoUtil> melvaVoUtil,
      Provider<SplashResponseParser> splashResponseParser,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PostLoginHelper> postLoginHelper,
      Provider<CustomerSessionManager> customerSessionManager,
      Provider<PreferenceStore> preferenceStore,
      Provider<CallStateDetectionHelper> callStateDetectionHelper) {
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
   * Static entry point equal to the constructor; it stores the providers and calls none of them,
   * so no dependency is created until get().
   */
  public static ClearEStatementsPresenterFactory create(
      Provider<ApiDelegate> baseRepository,
      Provider<BooleanFlag> booleanFlag,
      Provider<PeekBalanceHelper> peekBalanceHelper,
      Provider<TealiumInitializer> tealiumInitializer,
      Provider<MelvaVoUtil> melvaVoUtil,
      Provider<SplashResponseParser> splashResponseParser,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<PostLoginHelper> postLoginHelper,
      Provider<CustomerSessionManager> customerSessionManager,
      Provider<PreferenceStore> preferenceStore,
      Provider<CallStateDetectionHelper> callStateDetectionHelper) {
    return new ClearEStatementsPresenterFactory(baseRepository, booleanFlag, peekBalanceHelper, tealiumInitializer,
        melvaVoUtil, splashResponseParser, featureFlagProvider, postLoginHelper, customerSessionManager,
        preferenceStore, callStateDetectionHelper);
  }

  /**
   * Builds a presenter with its repository only; none of the ten base members are set, so a
   * presenter made only through this method lacks them.
   */
  public static ClearEStatementsPresenter newInstance(ApiDelegate baseRepository) {
    return new ClearEStatementsPresenter(baseRepository);
  }

  @Override
  public ClearEStatementsPresenter get() {
    // The instance has to exist first, because every setter below writes into it.
    ClearEStatementsPresenter instance = newInstance(baseRepository.get());
    // Setter names do not follow the provider types: BooleanFlag goes to
    // setCalnoVelManageAlertsHelper, PeekBalanceHelper to setPreLoginUtility, PostLoginHelper to
    // setPreDashboardUtilty and PreferenceStore to setPersonalisationHelper. Only each setter's
    // parameter type keeps the pairing correct.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, booleanFlag.get());
    BaseMembersInjector.setPreLoginUtility(instance, peekBalanceHelper.get());
    BaseMembersInjector.setTealiumUtil(instance, tealiumInitializer.get());
    BaseMembersInjector.setMelvavoUtil(instance, melvaVoUtil.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, splashResponseParser.get());
    BaseMembersInjector.setFlagProvider(instance, featureFlagProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, postLoginHelper.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, customerSessionManager.get());
    BaseMembersInjector.setPersonalisationHelper(instance, preferenceStore.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelper.get());
    return instance;
  }
}
