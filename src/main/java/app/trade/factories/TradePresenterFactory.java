package app.trade.factories;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import cp0.MelvaVoUtil;

import hj1.a_2;

import pi1.e_2;

import featureflag.FeatureFlagProvider;

/**
 * Builds TradePresenter from two constructor dependencies, then sets ten more members through
 * BaseMembersInjector, with the same pairing as TradeOrderPresenterImpl_Factory.
 */
public final class TradePresenterFactory implements e_2<TradePresenter> {
    public final a_2<ApiDelegate> baseRepositoryProvider;

    public final a_2<WealthRepository> tradeRepositoryProvider;

    public final a_2<BooleanFlag> sessionManagerProvider;

    public final a_2<PeekBalanceHelper> schedulerProvider;

    public final a_2<TealiumInitializer> userProvider;

    public final a_2<MelvaVoUtil> preferencesProvider;

    public final a_2<SplashResponseParser> networkProvider;

    public final a_2<FeatureFlagProvider> portfolioProvider;

    public final a_2<PostLoginHelper> errorHandlerProvider;

    public final a_2<CustomerSessionManager> analyticsProvider;

    public final a_2<PreferenceStore> appConfigProvider;

    public final a_2<CallStateDetectionHelper> resourcesProvider;

    /**
     * create and the constructor share this parameter order. Providers are only stored here and
     * are first read in get().
     */
    public TradePresenterFactory(a_2<ApiDelegate> baseRepositoryProvider, a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> sessionManagerProvider, a_2<PeekBalanceHelper> schedulerProvider, a_2<TealiumInitializer> userProvider, a_2<MelvaVoUtil> preferencesProvider, a_2<SplashResponseParser> networkProvider, a_2<FeatureFlagProvider> portfolioProvider, a_2<PostLoginHelper> errorHandlerProvider, a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> appConfigProvider, a_2<CallStateDetectionHelper> resourcesProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.tradeRepositoryProvider = tradeRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.userProvider = userProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.portfolioProvider = portfolioProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.appConfigProvider = appConfigProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Same as calling the constructor, with the same argument order.
     */
    public static TradePresenterFactory create(a_2<ApiDelegate> baseRepositoryProvider, a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> sessionManagerProvider, a_2<PeekBalanceHelper> schedulerProvider, a_2<TealiumInitializer> userProvider, a_2<MelvaVoUtil> preferencesProvider, a_2<SplashResponseParser> networkProvider, a_2<FeatureFlagProvider> portfolioProvider, a_2<PostLoginHelper> errorHandlerProvider, a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> appConfigProvider, a_2<CallStateDetectionHelper> resourcesProvider) {
        return new TradePresenterFactory(baseRepositoryProvider, tradeRepositoryProvider, sessionManagerProvider, schedulerProvider, userProvider, preferencesProvider, networkProvider, portfolioProvider, errorHandlerProvider, analyticsProvider, appConfigProvider, resourcesProvider);
    }

    /**
     * Constructor only. None of the BaseMembersInjector setters runs, so those members stay unset
     * unless get() is used.
     */
    public static TradePresenter newInstance(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        return new TradePresenter(baseRepository, tradeRepository);
    }

    @Override
    public TradePresenter get() {
        // A new presenter per call, and every provider is read once per call.
        TradePresenter instance = newInstance(baseRepositoryProvider.get(), tradeRepositoryProvider.get());
        // One provider per setter. These lines fix the pairing, not the field names, so change
        // both together.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, sessionManagerProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, schedulerProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, userProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, preferencesProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, networkProvider.get());
        BaseMembersInjector.setFlagProvider(instance, portfolioProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, errorHandlerProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, analyticsProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, appConfigProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, resourcesProvider.get());
        // Returned only after all ten setters have run.
        return instance;
    }
}
