package app.elrinix.addpayee;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import featureflag.FeatureFlagProvider;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

/**
 * Each call to get() builds a new presenter and fills in its members. No instance is kept between
 * calls.
 */
public final class AddPayeePresenterFactory implements pi1.e_2<AddPayeePresenterImpl>
{
  /**
   * Each provider field is matched to its setter in get() by its type, not by its name.
   */
  public final hj1.a_2<ApiDelegate> repositoryProvider;

  public final hj1.a_2<BooleanFlag> networkHelperProvider;

  public final hj1.a_2<PeekBalanceHelper> transactionProvider;

  public final hj1.a_2<TealiumInitializer> resourceProvider;

  public final hj1.a_2<MelvaVoUtil> preferenceProvider;

  public final hj1.a_2<SplashResponseParser> sessionProvider;

  public final hj1.a_2<FeatureFlagProvider> validatorProvider;

  public final hj1.a_2<PostLoginHelper> featureProvider;

  public final hj1.a_2<CustomerSessionManager> accountProvider;

  public final hj1.a_2<PreferenceStore> analyticsProvider;

  public final hj1.a_2<CallStateDetectionHelper> dateProvider;

  /**
   * All eleven provider types differ, so a misordered argument fails to compile instead of wiring
   * the wrong object.
   */
  public AddPayeePresenterFactory(hj1.a_2<ApiDelegate> repositoryProvider,
      hj1.a_2<BooleanFlag> networkHelperProvider,
      hj1.a_2<PeekBalanceHelper> transactionProvider,
      hj1.a_2<TealiumInitializer> resourceProvider, hj1.a_2<MelvaVoUtil> preferenceProvider1,
      hj1.a_2<SplashResponseParser> sessionProvider,
      hj1.a_2<FeatureFlagProvider> validatorProvider,
      hj1.a_2<PostLoginHelper> featureProvider, hj1.a_2<CustomerSessionManager> accountProvider,
      hj1.a_2<PreferenceStore> analyticsProvider,
      hj1.a_2<CallStateDetectionHelper> dateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.transactionProvider = transactionProvider;
    this.resourceProvider = resourceProvider;
    this.preferenceProvider = preferenceProvider1;
    this.sessionProvider = sessionProvider;
    this.validatorProvider = validatorProvider;
    this.featureProvider = featureProvider;
    this.accountProvider = accountProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public AddPayeePresenterImpl get()
  {
    // Only the ApiDelegate goes through the constructor. The other members are still unset while
    // the constructor runs and are filled in below.
    AddPayeePresenterImpl instance =
        newInstance(
            repositoryProvider.get());
    // Each provider is asked exactly once for every presenter that is built.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, networkHelperProvider.get());
    BaseMembersInjector.setPreLoginUtility(instance, transactionProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, resourceProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, preferenceProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, sessionProvider.get());
    BaseMembersInjector.setFlagProvider(instance, validatorProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, featureProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, accountProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, analyticsProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, dateProvider.get());
    return instance;
  }

  public static AddPayeePresenterFactory create(hj1.a_2<ApiDelegate> repositoryProvider,
      hj1.a_2<BooleanFlag> networkHelperProvider,
      hj1.a_2<PeekBalanceHelper> transactionProvider,
      hj1.a_2<TealiumInitializer> resourceProvider, hj1.a_2<MelvaVoUtil> preferenceProvider,
      hj1.a_2<SplashResponseParser> sessionProvider,
      hj1.a_2<FeatureFlagProvider> validatorProvider,
      hj1.a_2<PostLoginHelper> featureProvider, hj1.a_2<CustomerSessionManager> accountProvider,
      hj1.a_2<PreferenceStore> analyticsProvider,
      hj1.a_2<CallStateDetectionHelper> dateProvider) {
    return new AddPayeePresenterFactory(repositoryProvider, networkHelperProvider, transactionProvider, resourceProvider, preferenceProvider, sessionProvider, validatorProvider, featureProvider, accountProvider, analyticsProvider, dateProvider);
  }

  /**
   * This skips member injection. A presenter built here lacks everything that get() sets after
   * construction.
   */
  public static AddPayeePresenterImpl newInstance(ApiDelegate apiDelegate) {
    return new AddPayeePresenterImpl(apiDelegate);
  }
}
