/*
 * Builds TradeOrderPresenterImpl objects from twelve injected suppliers. create or the constructor
 * stores them. Each get() call constructs a presenter from the two repositories through
 * newInstance, then sets the other ten supplied objects on it through BaseMembersInjector.
 * Construction comes before member injection, so the presenter constructor only sees the
 * repositories. The supplier-to-setter pairing is the same as in TradePresenterFactory, line for
 * line.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class TradeOrderPresenterImpl_Factory implements Factory<TradeOrderPresenterImpl> {
    public final Provider<ApiDelegate> baseRepositoryProvider;

    public final Provider<WealthRepository> tradeRepositoryProvider;

    /**
     * Despite its name this supplies a BooleanFlag, and get() hands it to
     * setCalnoVelManageAlertsHelper. Match suppliers to setters by type rather than by field name.
     */
    public final Provider<BooleanFlag> sessionManagerProvider;

    public final Provider<PeekBalanceHelper> schedulerProvider;

    public final Provider<TealiumInitializer> userProvider;

    public final Provider<MelvaVoUtil> preferencesProvider;

    public final Provider<SplashResponseParser> networkProvider;

    public final Provider<FeatureFlagProvider> portfolioProvider;

    public final Provider<PostLoginHelper> errorHandlerProvider;

    public final Provider<CustomerSessionManager> analyticsProvider;

    public final Provider<PreferenceStore> appConfigProvider;

    public final Provider<CallStateDetectionHelper> resourcesProvider;

    /**
     * Stores the suppliers without calling any of them, so no dependency is created until get().
     * Arguments are positional and must keep the order create passes them in.
     */
    public TradeOrderPresenterImpl_Factory(Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> sessionManagerProvider, Provider<PeekBalanceHelper> schedulerProvider, Provider<TealiumInitializer> userProvider, Provider<MelvaVoUtil> preferencesProvider, Provider<SplashResponseParser> networkProvider, Provider<FeatureFlagProvider> portfolioProvider, Provider<PostLoginHelper> errorHandlerProvider, Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> appConfigProvider, Provider<CallStateDetectionHelper> resourcesProvider) {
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

    public static TradeOrderPresenterImpl_Factory create(Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> sessionManagerProvider, Provider<PeekBalanceHelper> schedulerProvider, Provider<TealiumInitializer> userProvider, Provider<MelvaVoUtil> preferencesProvider, Provider<SplashResponseParser> networkProvider, Provider<FeatureFlagProvider> portfolioProvider, Provider<PostLoginHelper> errorHandlerProvider, Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> appConfigProvider, Provider<CallStateDetectionHelper> resourcesProvider) {
        return new TradeOrderPresenterImpl_Factory(baseRepositoryProvider, tradeRepositoryProvider, sessionManagerProvider, schedulerProvider, userProvider, preferencesProvider, networkProvider, portfolioProvider, errorHandlerProvider, analyticsProvider, appConfigProvider, resourcesProvider);
    }

    /**
     * Only the two repositories are constructor arguments; the remaining ten dependencies are
     * never set here, only in get().
     */
    public static TradeOrderPresenterImpl newInstance(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        return new TradeOrderPresenterImpl(baseRepository, tradeRepository);
    }

    @Override
    public TradeOrderPresenterImpl get() {
        // Every call creates a new TradeOrderPresenterImpl and invokes each of the twelve
        // suppliers exactly once.
        TradeOrderPresenterImpl instance = newInstance(baseRepositoryProvider.get(), tradeRepositoryProvider.get());
        // These setters run after construction and before the instance is returned, so the
        // presenter never leaves get() half-injected. For example, the FeatureFlagProvider from
        // portfolioProvider goes to setFlagProvider, and the PostLoginHelper from
        // errorHandlerProvider goes to setPreDashboardUtilty.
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
        return instance;
    }
}
