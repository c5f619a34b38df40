/*
 * Builds EStatementMorePresenterImpl objects for Dagger from twelve providers. get first
 * constructs the presenter from the two repository providers through newInstance. It then passes
 * the ten remaining provider values to BaseMembersInjector setters, which fill fields declared on
 * the base presenter. create and the public constructor only store the providers, so nothing is
 * resolved until get runs, and each get call asks every provider again. Whether instances are
 * shared across presenters therefore depends on how each provider is bound.
 */
package app.estatement.more;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import accountopening.PreferenceStore;
import app.api2.ApiDelegate;
import callstate.CallStateDetectionHelper;
import flags.FeatureFlagProvider;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import cp0.MelvaVoUtil;
import app.support.TealiumInitializer;
import app.api3.WealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger asks this factory for a fully wired presenter through get. The presenter's constructor
 * takes only the two repositories, so the base-class helpers arrive through setters after it.
 */
public final class EStatementMorePresenterFactory implements Factory<EStatementMorePresenterImpl> {
  @Override
  public EStatementMorePresenterImpl get() {
    // The instance must exist before any setter can run, so construction comes first. The
    // ApiDelegate becomes the base repository and the WealthRepository the presenter's repository
    // field.
    EStatementMorePresenterImpl instance = newInstance(baseRepositoryProvider.get(), statementRepositoryProvider.get());
    // Setter names follow the base fields, not the provider types. For example,
    // setCalnoVelManageAlertsHelper receives a BooleanFlag and setPersonalisationHelper a
    // PreferenceStore.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, calnoVelManageAlertsHelperProvider.get());
    // Each setter writes its own field, and dropping one of these calls leaves the matching base
    // field unset by this factory.
    BaseMembersInjector.setPreLoginUtility(instance, preLoginUtilityProvider.get());
    BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
    BaseMembersInjector.setMelvavoUtil(instance, melvaVoUtilProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
    BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
    BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
    return instance;
  }

  /**
   * Arguments are passed on by position, so each must sit in the slot of the field it is meant to
   * fill. No provider is called here; only later get calls read them.
   */
  public static EStatementMorePresenterFactory create(
      Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> statementRepositoryProvider,
      Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvaVoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    return new EStatementMorePresenterFactory(baseRepositoryProvider, statementRepositoryProvider, calnoVelManageAlertsHelperProvider, preLoginUtilityProvider, tealiumUtilProvider, melvaVoUtilProvider, splashOffloadUtilsProvider, flagProvider, preDashboardUtiltyProvider, customerInfoProvider, personalisationHelperProvider, callStateDetectionHelperProvider);
  }

  /**
   * Creates a bare presenter with none of the base helpers set. A caller that uses it directly has
   * to inject those fields itself, as get does.
   */
  public static EStatementMorePresenterImpl newInstance(ApiDelegate baseRepository,
      WealthRepository repository) {
    return new EStatementMorePresenterImpl(baseRepository, repository);
  }

  /**
   * The provider fields are public and final, fixed once the constructor has run.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;

  public final Provider<WealthRepository> statementRepositoryProvider;

  public final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;

  public final Provider<PeekBalanceHelper> preLoginUtilityProvider;

  public final Provider<TealiumInitializer> tealiumUtilProvider;

  public final Provider<MelvaVoUtil> melvaVoUtilProvider;

  public final Provider<SplashResponseParser> splashOffloadUtilsProvider;

  public final Provider<FeatureFlagProvider> flagProvider;

  public final Provider<PostLoginHelper> preDashboardUtiltyProvider;

  public final Provider<CustomerSessionManager> customerInfoProvider;

  public final Provider<PreferenceStore> personalisationHelperProvider;

  public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

  /**
   * Only stores references. Null providers are not rejected here and would fail later, when get
   * calls them.
   */
  public EStatementMorePresenterFactory(Provider<ApiDelegate> baseRepositoryProvider,
      Provider<WealthRepository> statementRepositoryProvider,
      Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
      Provider<PeekBalanceHelper> preLoginUtilityProvider,
      Provider<TealiumInitializer> tealiumUtilProvider,
      Provider<MelvaVoUtil> melvaVoUtilProvider,
      Provider<SplashResponseParser> splashOffloadUtilsProvider,
      Provider<FeatureFlagProvider> flagProvider,
      Provider<PostLoginHelper> preDashboardUtiltyProvider,
      Provider<CustomerSessionManager> customerInfoProvider,
      Provider<PreferenceStore> personalisationHelperProvider,
      Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.statementRepositoryProvider = statementRepositoryProvider;
    this.calnoVelManageAlertsHelperProvider = calnoVelManageAlertsHelperProvider;
    this.preLoginUtilityProvider = preLoginUtilityProvider;
    this.tealiumUtilProvider = tealiumUtilProvider;
    this.melvaVoUtilProvider = melvaVoUtilProvider;
    this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
    this.flagProvider = flagProvider;
    this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.personalisationHelperProvider = personalisationHelperProvider;
    this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
  }
}
