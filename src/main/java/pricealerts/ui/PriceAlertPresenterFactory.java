/*
 * Builds PriceAlertPresenter instances for dependency injection. The twelve providers arrive
 * through create or the constructor. get() reads the two repository providers to construct the
 * presenter through newInstance, then reads the other ten and hands each value to a
 * BaseMembersInjector setter. The presenter is fully set up only after all ten setters have run,
 * and each get() call returns a newly constructed presenter.
 */
package pricealerts.ui;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import api.model.SplashResponseParser;
import api.model.PostLoginHelper;
import api.model.CustomerSessionManager;
import accountopening.PreferenceStore;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import flags.FeatureFlagProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PriceAlertPresenterFactory
  implements Factory<PriceAlertPresenter>
{
  /**
   * The type each provider carries decides which setter in get() receives its value, not the field
   * name; for example, featureProvider holds the BooleanFlag passed to
   * setCalnoVelManageAlertsHelper.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;
  public final Provider<PeekBalanceHelper> analyticsProvider;
  public final Provider<CallStateDetectionHelper> eventProvider;
  public final Provider<BooleanFlag> featureProvider;
  public final Provider<FeatureFlagProvider> portfolioProvider;
  public final Provider<CustomerSessionManager> navigationProvider;
  public final Provider<PostLoginHelper> profileProvider;
  public final Provider<WealthRepository> alertRepositoryProvider;
  public final Provider<PreferenceStore> tokenProvider;
  public final Provider<MelvaVoUtil> settingsProvider;
  public final Provider<SplashResponseParser> accountProvider;
  public final Provider<TealiumInitializer> sessionProvider;

  /**
   * Parameters are assigned by position, and create forwards its own arguments in this same order.
   * Every provider type differs, so an order mismatch shows up as a compile error.
   */
  public PriceAlertPresenterFactory(Provider<ApiDelegate> paramProvider2, Provider<WealthRepository> paramProvider2_1, Provider<BooleanFlag> paramProvider2_2, Provider<PeekBalanceHelper> paramProvider2_3, Provider<TealiumInitializer> paramProvider2_4, Provider<MelvaVoUtil> paramProvider2_5, Provider<SplashResponseParser> paramProvider2_6, Provider<FeatureFlagProvider> paramProvider2_7, Provider<PostLoginHelper> paramProvider2_8, Provider<CustomerSessionManager> paramProvider2_9, Provider<PreferenceStore> paramProvider2_10, Provider<CallStateDetectionHelper> paramProvider2_11)
  {
    baseRepositoryProvider = paramProvider2;
    alertRepositoryProvider = paramProvider2_1;
    featureProvider = paramProvider2_2;
    analyticsProvider = paramProvider2_3;
    sessionProvider = paramProvider2_4;
    settingsProvider = paramProvider2_5;
    accountProvider = paramProvider2_6;
    portfolioProvider = paramProvider2_7;
    profileProvider = paramProvider2_8;
    navigationProvider = paramProvider2_9;
    tokenProvider = paramProvider2_10;
    eventProvider = paramProvider2_11;
  }

  /**
   * Static entry point that only forwards its twelve providers, in order, to the constructor.
   */
  public static PriceAlertPresenterFactory create(Provider<ApiDelegate> baseRepository, Provider<WealthRepository> alertRepository, Provider<BooleanFlag> feature, Provider<PeekBalanceHelper> analytics, Provider<TealiumInitializer> session, Provider<MelvaVoUtil> settings, Provider<SplashResponseParser> account, Provider<FeatureFlagProvider> portfolio, Provider<PostLoginHelper> profile, Provider<CustomerSessionManager> navigation, Provider<PreferenceStore> token, Provider<CallStateDetectionHelper> event)
  {
    return new PriceAlertPresenterFactory(baseRepository, alertRepository, feature, analytics, session, settings, account, portfolio, profile, navigation, token, event);
  }

  /**
   * Constructs the presenter from its two constructor dependencies only; the ten members that
   * get() sets are not set here.
   */
  public static PriceAlertPresenter newInstance(ApiDelegate paramBaseRepository, WealthRepository paramAlertRepository)
  {
    return new PriceAlertPresenter(paramBaseRepository, paramAlertRepository);
  }

  @Override
  public PriceAlertPresenter get()
  {
    // The repositories are read first because the constructor needs them; the setters below need
    // an instance that already exists.
    PriceAlertPresenter localPriceAlertPresenter = newInstance(baseRepositoryProvider
        .get(), alertRepositoryProvider.get());
    BaseMembersInjector.setCalnoVelManageAlertsHelper(localPriceAlertPresenter, featureProvider.get());
    BaseMembersInjector.setPreLoginUtility(localPriceAlertPresenter, analyticsProvider.get());
    BaseMembersInjector.setTealiumUtil(localPriceAlertPresenter, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(localPriceAlertPresenter, settingsProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(localPriceAlertPresenter, accountProvider.get());
    BaseMembersInjector.setFlagProvider(localPriceAlertPresenter, portfolioProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(localPriceAlertPresenter, profileProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(localPriceAlertPresenter, navigationProvider.get());
    BaseMembersInjector.setPersonalisationHelper(localPriceAlertPresenter, tokenProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(localPriceAlertPresenter, eventProvider.get());
    return localPriceAlertPresenter;
  }
}
