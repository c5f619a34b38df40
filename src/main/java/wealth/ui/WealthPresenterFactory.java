/*
 * Creates WealthPresenter instances for dependency injection. create or the constructor stores
 * twelve providers. get() reads the API delegate and repository providers to construct the
 * presenter through newInstance, then reads the remaining ten and passes each value into a
 * BaseMembersInjector setter. The presenter is complete only once every setter has run, and each
 * get() returns a new presenter.
 */
package wealth.ui;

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

public final class WealthPresenterFactory
  implements Factory<WealthPresenter>
{
  /**
   * The provider's type decides where its value goes in get(), not its field name: flagProvider
   * supplies the WealthRepository constructor argument, and tokenProvider supplies the
   * PreferenceStore given to setPersonalisationHelper.
   */
  public final Provider<ApiDelegate> baseRepositoryProvider;
  public final Provider<PeekBalanceHelper> analyticsProvider;
  public final Provider<CallStateDetectionHelper> eventProvider;
  public final Provider<BooleanFlag> featureProvider;
  public final Provider<FeatureFlagProvider> portfolioProvider;
  public final Provider<CustomerSessionManager> navigationProvider;
  public final Provider<PostLoginHelper> profileProvider;
  public final Provider<WealthRepository> flagProvider;
  public final Provider<PreferenceStore> tokenProvider;
  public final Provider<MelvaVoUtil> settingsProvider;
  public final Provider<SplashResponseParser> accountProvider;
  public final Provider<TealiumInitializer> sessionProvider;

  /**
   * Parameters are stored by position, and create forwards its arguments in the same order;
   * because every provider type is distinct, a mismatched order fails to compile.
   */
  public WealthPresenterFactory(Provider<ApiDelegate> paramProvider2, Provider<WealthRepository> paramProvider2_1, Provider<BooleanFlag> paramProvider2_2, Provider<PeekBalanceHelper> paramProvider2_3, Provider<TealiumInitializer> paramProvider2_4, Provider<MelvaVoUtil> paramProvider2_5, Provider<SplashResponseParser> paramProvider2_6, Provider<FeatureFlagProvider> paramProvider2_7, Provider<PostLoginHelper> paramProvider2_8, Provider<CustomerSessionManager> paramProvider2_9, Provider<PreferenceStore> paramProvider2_10, Provider<CallStateDetectionHelper> paramProvider2_11)
  {
    baseRepositoryProvider = paramProvider2;
    flagProvider = paramProvider2_1;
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
   * Static entry point that adds nothing beyond forwarding its arguments to the constructor.
   */
  public static WealthPresenterFactory create(Provider<ApiDelegate> baseRepository, Provider<WealthRepository> flag, Provider<BooleanFlag> feature, Provider<PeekBalanceHelper> analytics, Provider<TealiumInitializer> session, Provider<MelvaVoUtil> settings, Provider<SplashResponseParser> account, Provider<FeatureFlagProvider> portfolio, Provider<PostLoginHelper> profile, Provider<CustomerSessionManager> navigation, Provider<PreferenceStore> token, Provider<CallStateDetectionHelper> event)
  {
    return new WealthPresenterFactory(baseRepository, flag, feature, analytics, session, settings, account, portfolio, profile, navigation, token, event);
  }

  /**
   * Builds the presenter from its constructor dependencies alone, without the ten members that
   * get() sets afterwards.
   */
  public static WealthPresenter newInstance(ApiDelegate paramBaseRepository, WealthRepository paramWealthRepository)
  {
    return new WealthPresenter(paramBaseRepository, paramWealthRepository);
  }

  @Override
  public WealthPresenter get()
  {
    // The two constructor dependencies must be read before construction, because the setter calls
    // need the finished instance.
    WealthPresenter localWealthPresenter = newInstance(baseRepositoryProvider
        .get(), flagProvider.get());
    // The setters run in a fixed order, and each one reads its provider only at this point, so no
    // provider is queried until get() reaches it.
    BaseMembersInjector.setCalnoVelManageAlertsHelper(localWealthPresenter, featureProvider.get());
    BaseMembersInjector.setPreLoginUtility(localWealthPresenter, analyticsProvider.get());
    BaseMembersInjector.setTealiumUtil(localWealthPresenter, sessionProvider.get());
    BaseMembersInjector.setMelvavoUtil(localWealthPresenter, settingsProvider.get());
    BaseMembersInjector.setSplashOffloadUtils(localWealthPresenter, accountProvider.get());
    BaseMembersInjector.setFlagProvider(localWealthPresenter, portfolioProvider.get());
    BaseMembersInjector.setPreDashboardUtilty(localWealthPresenter, profileProvider.get());
    BaseMembersInjector.setCustomerInfoProvider(localWealthPresenter, navigationProvider.get());
    BaseMembersInjector.setPersonalisationHelper(localWealthPresenter, tokenProvider.get());
    BaseMembersInjector.setCallStateDetectionHelper(localWealthPresenter, eventProvider.get());
    return localWealthPresenter;
  }
}
