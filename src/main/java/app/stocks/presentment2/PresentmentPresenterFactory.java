package app.stocks.presentment2;

import dashboard.quicklinks.DisplayFormatter;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import accountopening.PreferenceStore;
import app.api2.ApiDelegate;
import callstate.CallStateDetectionHelper;
import flags.FeatureFlagProvider;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import cp0.MelvaVoUtil;
import support.FeatureFlags;
import app.support.TealiumInitializer;

/**
 * Builds a new presenter on each get() call: constructor arguments first, then base-class members,
 * then presenter-specific fields. The setter each provider feeds is fixed in get(), not by the
 * provider's field name.
 */
public final class PresentmentPresenterFactory implements pi1.e_2<PresentmentPresenter> {
    public final hj1.a_2<Gson> gsonProvider;

    public final hj1.a_2<ApiDelegate> baseRepositoryProvider;

    public final hj1.a_2<BooleanFlag> offerRepositoryProvider;

    public final hj1.a_2<PeekBalanceHelper> marketDataProvider;

    public final hj1.a_2<TealiumInitializer> sessionProvider;

    public final hj1.a_2<MelvaVoUtil> configProvider;

    public final hj1.a_2<SplashResponseParser> tabProvider;

    public final hj1.a_2<FeatureFlagProvider> quoteProvider;

    public final hj1.a_2<PostLoginHelper> userProvider;

    public final hj1.a_2<CustomerSessionManager> featureProvider;

    public final hj1.a_2<PreferenceStore> navigatorProvider;

    public final hj1.a_2<CallStateDetectionHelper> trackerProvider;

    public final hj1.a_2<DisplayFormatter> analyticsProvider;

    public final hj1.a_2<FeatureFlags> repositoryProvider;

    public PresentmentPresenterFactory(hj1.a_2<Gson> gsonProvider,
            hj1.a_2<ApiDelegate> baseRepositoryProvider,
            hj1.a_2<BooleanFlag> offerRepositoryProvider,
            hj1.a_2<PeekBalanceHelper> marketDataProvider,
            hj1.a_2<TealiumInitializer> sessionProvider,
            hj1.a_2<MelvaVoUtil> configProvider,
            hj1.a_2<SplashResponseParser> tabProvider,
            hj1.a_2<FeatureFlagProvider> quoteProvider,
            hj1.a_2<PostLoginHelper> userProvider,
            hj1.a_2<CustomerSessionManager> featureProvider,
            hj1.a_2<PreferenceStore> navigatorProvider,
            hj1.a_2<CallStateDetectionHelper> trackerProvider,
            hj1.a_2<DisplayFormatter> analyticsProvider,
            hj1.a_2<FeatureFlags> repositoryProvider) {
        this.gsonProvider = gsonProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.marketDataProvider = marketDataProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.tabProvider = tabProvider;
        this.quoteProvider = quoteProvider;
        this.userProvider = userProvider;
        this.featureProvider = featureProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as calling the constructor with the same arguments.
     */
    public static PresentmentPresenterFactory create(hj1.a_2<Gson> gsonProvider,
            hj1.a_2<ApiDelegate> baseRepositoryProvider,
            hj1.a_2<BooleanFlag> offerRepositoryProvider,
            hj1.a_2<PeekBalanceHelper> marketDataProvider,
            hj1.a_2<TealiumInitializer> sessionProvider,
            hj1.a_2<MelvaVoUtil> configProvider,
            hj1.a_2<SplashResponseParser> tabProvider,
            hj1.a_2<FeatureFlagProvider> quoteProvider,
            hj1.a_2<PostLoginHelper> userProvider,
            hj1.a_2<CustomerSessionManager> featureProvider,
            hj1.a_2<PreferenceStore> navigatorProvider,
            hj1.a_2<CallStateDetectionHelper> trackerProvider,
            hj1.a_2<DisplayFormatter> analyticsProvider,
            hj1.a_2<FeatureFlags> repositoryProvider) {
        return new PresentmentPresenterFactory(gsonProvider, baseRepositoryProvider, offerRepositoryProvider, marketDataProvider, sessionProvider, configProvider, tabProvider, quoteProvider, userProvider, featureProvider, navigatorProvider, trackerProvider, analyticsProvider, repositoryProvider);
    }

    /**
     * Sets only Gson and the repository. The base members, sessionManager and analytics stay
     * unset, so fetchPresentment needs injection first.
     */
    public static PresentmentPresenter newPresenter(Gson gson, ApiDelegate baseRepository) {
        return new PresentmentPresenter(gson, baseRepository);
    }

    @Override
    public PresentmentPresenter get() {
        // Every provider is asked once per call, so each presenter gets its own instances only if
        // the providers return new ones.
        PresentmentPresenter instance = newPresenter(gsonProvider.get(), baseRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, offerRepositoryProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, marketDataProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, configProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, tabProvider.get());
        BaseMembersInjector.setFlagProvider(instance, quoteProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, userProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, featureProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, navigatorProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, trackerProvider.get());
        // Presenter-specific fields go last. injectRepository fills sessionManager, which
        // fetchPresentment reads.
        PresentmentPresenterInjector.injectAnalytics(instance, analyticsProvider.get());
        PresentmentPresenterInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }
}
