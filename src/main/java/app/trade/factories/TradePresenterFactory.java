/*
 * Builds TradePresenterImpl objects from twelve injected suppliers. create or the constructor only
 * stores the suppliers. Each call to get() passes the two repositories into the constructor
 * through newInstance, then pushes the other ten supplied objects into the new presenter through
 * BaseMembersInjector setters. The presenter is therefore constructed first and member-injected
 * second, so its constructor cannot rely on those helpers. Whether helpers are shared between
 * presenters depends on the suppliers passed in, not on this class.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

import trade.TradePresenterImpl;

public final class TradePresenterFactory implements Factory<TradePresenterImpl> {
    public final Provider<ApiDelegate> baseRepositoryProvider;

    public final Provider<WealthRepository> tradeRepositoryProvider;

    /**
     * Field names do not match their types here: this one supplies a BooleanFlag, which get()
     * passes to setCalnoVelManageAlertsHelper. Pair suppliers with setters by type, not by name.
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
     * Only stores the suppliers without calling them, so nothing is created until get() runs. The
     * arguments are positional and must follow the same order create uses.
     */
    public TradePresenterFactory(Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> sessionManagerProvider, Provider<PeekBalanceHelper> schedulerProvider, Provider<TealiumInitializer> userProvider, Provider<MelvaVoUtil> preferencesProvider, Provider<SplashResponseParser> networkProvider, Provider<FeatureFlagProvider> portfolioProvider, Provider<PostLoginHelper> errorHandlerProvider, Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> appConfigProvider, Provider<CallStateDetectionHelper> resourcesProvider) {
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

    public static TradePresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider, Provider<WealthRepository> tradeRepositoryProvider, Provider<BooleanFlag> sessionManagerProvider, Provider<PeekBalanceHelper> schedulerProvider, Provider<TealiumInitializer> userProvider, Provider<MelvaVoUtil> preferencesProvider, Provider<SplashResponseParser> networkProvider, Provider<FeatureFlagProvider> portfolioProvider, Provider<PostLoginHelper> errorHandlerProvider, Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> appConfigProvider, Provider<CallStateDetectionHelper> resourcesProvider) {
        return new TradePresenterFactory(baseRepositoryProvider, tradeRepositoryProvider, sessionManagerProvider, schedulerProvider, userProvider, preferencesProvider, networkProvider, portfolioProvider, errorHandlerProvider, analyticsProvider, appConfigProvider, resourcesProvider);
    }

    /**
     * Only the two repositories go through the constructor; every other dependency is set
     * afterwards in get().
     */
    public static TradePresenterImpl newInstance(ApiDelegate baseRepository, WealthRepository tradeRepository) {
        return new TradePresenterImpl(baseRepository, tradeRepository);
    }

    @Override
    public TradePresenterImpl get() {
        // Each get() call builds a fresh presenter and calls every supplier exactly once, in the
        // order of these lines.
        TradePresenterImpl instance = newInstance(baseRepositoryProvider.get(), tradeRepositoryProvider.get());
        // Member injection runs after construction and before the instance is returned, so callers
        // never receive a presenter with these helpers unset. Each supplier goes to the setter
        // matching its type; for example, the PreferenceStore from appConfigProvider goes to
        // setPersonalisationHelper.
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
