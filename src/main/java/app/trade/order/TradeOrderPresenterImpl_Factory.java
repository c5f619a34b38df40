package app.trade.order;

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
 * Builds TradeOrderPresenterImpl with its two constructor dependencies, then fills ten more
 * members through BaseMembersInjector.
 */
public final class TradeOrderPresenterImpl_Factory implements e_2<TradeOrderPresenterImpl> {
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
     * create and the constructor share this parameter order. Every provider is stored here, and
     * none is read until get().
     */
    public TradeOrderPresenterImpl_Factory(a_2<ApiDelegate> baseRepositoryProvider, a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> sessionManagerProvider, a_2<PeekBalanceHelper> schedulerProvider, a_2<TealiumInitializer> userProvider, a_2<MelvaVoUtil> preferencesProvider, a_2<SplashResponseParser> networkProvider, a_2<FeatureFlagProvider> portfolioProvider, a_2<PostLoginHelper> errorHandlerProvider, a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> appConfigProvider, a_2<CallStateDetectionHelper> resourcesProvider) {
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
    public static TradeOrderPresenterImpl_Factory create(a_2<ApiDelegate> baseRepositoryProvider, a_2<WealthRepository> tradeRepositoryProvider, a_2<BooleanFlag> sessionManagerProvider, a_2<PeekBalanceHelper> schedulerProvider, a_2<TealiumInitializer> userProvider, a_2<MelvaVoUtil> preferencesProvider, a_2<SplashResponseParser> networkProvider, a_2<FeatureFlagProvider> portfolioProvider, a_2<PostLoginHelper> errorHandlerProvider, a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> appConfigProvider, a_2<CallStateDetectionHelper> resourcesProvider) {
        return new TradeOrderPresenterImpl_Factory(baseRepositoryProvider, tradeRepositoryProvider, sessionManagerProvider, schedulerProvider, userProvider, preferencesProvider, networkProvider, portfolioProvider, errorHandlerProvider, analyticsProvider, appConfigProvider, resourcesProvider);
    }

    /**
     * Runs the constructor only. No BaseMembersInjector setter is applied, so use get() for a
     * fully built presenter.
     */
    public static TradeOrderPresenterImpl newInstance(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        return new TradeOrderPresenterImpl(baseRepository, tradeRepository);
    }

    @Override
    public TradeOrderPresenterImpl get() {
        // Each call builds a new presenter and reads every provider once, so the providers decide
        // whether members are shared.
        TradeOrderPresenterImpl instance = newInstance(baseRepositoryProvider.get(), tradeRepositoryProvider.get());
        // Each provider feeds exactly one setter. These lines fix the pairing, not the field
        // names, so keep them in step when adding or reordering a dependency.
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
        // Returned only after all ten setters have run, so callers never receive a half-filled
        // presenter.
        return instance;
    }
}
