/*
 * Builds settlement presenters for dependency injection. create stores eleven providers. Each
 * get() call pulls the repository to construct the presenter through newInstance, then pulls the
 * other ten providers and hands each value to a BaseMembersInjector setter.
 */
package app.evravan.settlement;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import callstate.CallStateDetectionHelper;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

/**
 * Utility class for creating instances of the implementing class.
 */
public final class EvravanSettlementPresenterFactory implements Factory<EvravanSettlementPresenterImpl> {
    //This is how we create the presenter instance

    private final Provider<ApiDelegate> baseRepository;
    /**
     * The field names do not match the types they hold. Each field is read only in get(), where
     * its value goes to the setter that matches its type rather than its name; for example,
     * networkManager feeds setCalnoVelManageAlertsHelper.
     */
    private final Provider<BooleanFlag> networkManager;
    private final Provider<PeekBalanceHelper> resourceManager;
    private final Provider<TealiumInitializer> userSession;
    private final Provider<MelvaVoUtil> analytics;
    private final Provider<SplashResponseParser> preferenceStore;
    private final Provider<FeatureFlagProvider> configProvider;
    private final Provider<PostLoginHelper> pageNavigator;
    private final Provider<CustomerSessionManager> paymentRouter;
    private final Provider<PreferenceStore> featureFlags;
    private final Provider<CallStateDetectionHelper> localeManager;

    // We set the injection fields by this constructor
    public EvravanSettlementPresenterFactory(Provider<ApiDelegate> baseRepository, Provider<BooleanFlag> networkManager, Provider<PeekBalanceHelper> resourceManager, Provider<TealiumInitializer> userSession, Provider<MelvaVoUtil> analytics, Provider<SplashResponseParser> preferenceStore, Provider<FeatureFlagProvider> configProvider, Provider<PostLoginHelper> pageNavigator, Provider<CustomerSessionManager> paymentRouter, Provider<PreferenceStore> featureFlags, Provider<CallStateDetectionHelper> localeManager) {
        this.baseRepository = baseRepository;
        this.networkManager = networkManager;
        this.resourceManager = resourceManager;
        this.userSession = userSession;
        this.analytics = analytics;
        this.preferenceStore = preferenceStore;
        this.configProvider = configProvider;
        this.pageNavigator = pageNavigator;
        this.paymentRouter = paymentRouter;
        this.featureFlags = featureFlags;
        this.localeManager = localeManager;
    }

    /**
     * Static entry point that does the same as the constructor; the first argument, netRepository,
     * becomes the baseRepository provider.
     */
    public static EvravanSettlementPresenterFactory create(Provider<ApiDelegate> netRepository, Provider<BooleanFlag> networkManager, Provider<PeekBalanceHelper> resourceManager, Provider<TealiumInitializer> userSession, Provider<MelvaVoUtil> analytics, Provider<SplashResponseParser> preferenceStore, Provider<FeatureFlagProvider> configProvider, Provider<PostLoginHelper> pageNavigator, Provider<CustomerSessionManager> paymentRouter, Provider<PreferenceStore> featureFlags, Provider<CallStateDetectionHelper> localeManager) {
        return new EvravanSettlementPresenterFactory(netRepository, networkManager, resourceManager, userSession, analytics, preferenceStore, configProvider, pageNavigator, paymentRouter, featureFlags, localeManager);
    }

    /**
     * Constructs with the repository only and sets none of the base members; get() is the path
     * that also fills them.
     */
    public static EvravanSettlementPresenterImpl newInstance(ApiDelegate baseRepository) {
        return new EvravanSettlementPresenterImpl(baseRepository);
    }

    @Override
    public EvravanSettlementPresenterImpl get() {
        // Every call invokes each provider once, so whether two presenters share a dependency
        // depends on how that provider is scoped.
        EvravanSettlementPresenterImpl instance = newInstance(baseRepository.get());
        // Inject the base presenter's members
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, networkManager.get());
        BaseMembersInjector.setPreLoginUtility(instance, resourceManager.get());
        BaseMembersInjector.setTealiumUtil(instance, userSession.get());
        BaseMembersInjector.setMelvavoUtil(instance, analytics.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, preferenceStore.get());
        BaseMembersInjector.setFlagProvider(instance, configProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, pageNavigator.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, paymentRouter.get());
        BaseMembersInjector.setPersonalisationHelper(instance, featureFlags.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, localeManager.get());
        return instance;
    }

}
