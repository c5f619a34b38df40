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
import featureflag.FeatureFlagProvider;
import hj1.a_2;
import pi1.e_2;

/**
 * Builds a PriceAlertPresenter from twelve providers. Every get() call returns a new presenter and
 * calls get() once on each provider.
 */
public final class PriceAlertPresenterFactory
  implements e_2<PriceAlertPresenter>
{
  public final a_2<ApiDelegate> baseRepositoryProvider;
  public final a_2<PeekBalanceHelper> analyticsProvider;
  public final a_2<CallStateDetectionHelper> eventProvider;
  public final a_2<BooleanFlag> featureProvider;
  public final a_2<FeatureFlagProvider> portfolioProvider;
  public final a_2<CustomerSessionManager> navigationProvider;
  public final a_2<PostLoginHelper> profileProvider;
  public final a_2<WealthRepository> alertRepositoryProvider;
  public final a_2<PreferenceStore> tokenProvider;
  public final a_2<MelvaVoUtil> settingsProvider;
  public final a_2<SplashResponseParser> accountProvider;
  public final a_2<TealiumInitializer> sessionProvider;

  /**
   * The parameter order differs from the field declaration order: base repository, alert
   * repository, then the member-injection dependencies. create() passes arguments in this same
   * order.
   */
  public PriceAlertPresenterFactory(a_2<ApiDelegate> paramProvider2, a_2<WealthRepository> paramProvider2_1, a_2<BooleanFlag> paramProvider2_2, a_2<PeekBalanceHelper> paramProvider2_3, a_2<TealiumInitializer> paramProvider2_4, a_2<MelvaVoUtil> paramProvider2_5, a_2<SplashResponseParser> paramProvider2_6, a_2<FeatureFlagProvider> paramProvider2_7, a_2<PostLoginHelper> paramProvider2_8, a_2<CustomerSessionManager> paramProvider2_9, a_2<PreferenceStore> paramProvider2_10, a_2<CallStateDetectionHelper> paramProvider2_11)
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
   * This only forwards to the constructor. The argument order must stay aligned with it.
   */
  public static PriceAlertPresenterFactory create(a_2<ApiDelegate> baseRepository, a_2<WealthRepository> alertRepository, a_2<BooleanFlag> feature, a_2<PeekBalanceHelper> analytics, a_2<TealiumInitializer> session, a_2<MelvaVoUtil> settings, a_2<SplashResponseParser> account, a_2<FeatureFlagProvider> portfolio, a_2<PostLoginHelper> profile, a_2<CustomerSessionManager> navigation, a_2<PreferenceStore> token, a_2<CallStateDetectionHelper> event)
  {
    return new PriceAlertPresenterFactory(baseRepository, alertRepository, feature, analytics, session, settings, account, portfolio, profile, navigation, token, event);
  }

  /**
   * This runs only the constructor. No BaseMembersInjector setter is applied, so these members
   * stay unset unless the caller sets them.
   */
  public static PriceAlertPresenter newInstance(ApiDelegate paramBaseRepository, WealthRepository paramAlertRepository)
  {
    return new PriceAlertPresenter(paramBaseRepository, paramAlertRepository);
  }

  @Override
  public PriceAlertPresenter get()
  {
    // Construction happens first and member injection second. The PriceAlertPresenter constructor
    // must therefore not depend on any injected member.
    PriceAlertPresenter localPriceAlertPresenter = newInstance(baseRepositoryProvider
        .get(), alertRepositoryProvider.get());
    // Field names do not match the provided types; for example, featureProvider supplies the
    // BooleanFlag. Match by type when editing these setters.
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
