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
import featureflag.FeatureFlagProvider;
import hj1.a_2;
import pi1.e_2;

/**
 * Builds a WealthPresenter from twelve providers. Every get() call creates a new presenter and
 * calls get() once on each provider.
 */
public final class WealthPresenterFactory
  implements e_2<WealthPresenter>
{
  public final a_2<ApiDelegate> baseRepositoryProvider;
  public final a_2<PeekBalanceHelper> analyticsProvider;
  public final a_2<CallStateDetectionHelper> eventProvider;
  public final a_2<BooleanFlag> featureProvider;
  public final a_2<FeatureFlagProvider> portfolioProvider;
  public final a_2<CustomerSessionManager> navigationProvider;
  public final a_2<PostLoginHelper> profileProvider;
  public final a_2<WealthRepository> flagProvider;
  public final a_2<PreferenceStore> tokenProvider;
  public final a_2<MelvaVoUtil> settingsProvider;
  public final a_2<SplashResponseParser> accountProvider;
  public final a_2<TealiumInitializer> sessionProvider;

  /**
   * The parameter order differs from the field declaration order. The two repository providers
   * come first and the rest follow in member-injection order. create() passes them in this same
   * order.
   */
  public WealthPresenterFactory(a_2<ApiDelegate> paramProvider2, a_2<WealthRepository> paramProvider2_1, a_2<BooleanFlag> paramProvider2_2, a_2<PeekBalanceHelper> paramProvider2_3, a_2<TealiumInitializer> paramProvider2_4, a_2<MelvaVoUtil> paramProvider2_5, a_2<SplashResponseParser> paramProvider2_6, a_2<FeatureFlagProvider> paramProvider2_7, a_2<PostLoginHelper> paramProvider2_8, a_2<CustomerSessionManager> paramProvider2_9, a_2<PreferenceStore> paramProvider2_10, a_2<CallStateDetectionHelper> paramProvider2_11)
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
   * This is a static entry point that only forwards to the constructor, with the same argument
   * order.
   */
  public static WealthPresenterFactory create(a_2<ApiDelegate> baseRepository, a_2<WealthRepository> flag, a_2<BooleanFlag> feature, a_2<PeekBalanceHelper> analytics, a_2<TealiumInitializer> session, a_2<MelvaVoUtil> settings, a_2<SplashResponseParser> account, a_2<FeatureFlagProvider> portfolio, a_2<PostLoginHelper> profile, a_2<CustomerSessionManager> navigation, a_2<PreferenceStore> token, a_2<CallStateDetectionHelper> event)
  {
    return new WealthPresenterFactory(baseRepository, flag, feature, analytics, session, settings, account, portfolio, profile, navigation, token, event);
  }

  /**
   * This runs only the constructor. None of the BaseMembersInjector setters are applied, so a
   * caller using it directly must set those members itself.
   */
  public static WealthPresenter newInstance(ApiDelegate paramBaseRepository, WealthRepository paramWealthRepository)
  {
    return new WealthPresenter(paramBaseRepository, paramWealthRepository);
  }

  @Override
  public WealthPresenter get()
  {
    // The constructor receives only the two repositories. Everything else is set after
    // construction, so the WealthPresenter constructor must not rely on those members.
    WealthPresenter localWealthPresenter = newInstance(baseRepositoryProvider
        .get(), flagProvider.get());
    // Field names do not match the provided types; for example, featureProvider supplies the
    // BooleanFlag. Match by type when adding or reordering setters.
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
