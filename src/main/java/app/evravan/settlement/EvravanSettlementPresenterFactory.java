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

import hj1.a_2;

import pi1.e_2;

import featureflags.FeatureFlagProvider;

/**
 * Utility class for creating instances of the implementing class.
 */
public final class EvravanSettlementPresenterFactory implements e_2<EvravanSettlementPresenterImpl> {
    //This is how we create the presenter instance

    private final a_2<ApiDelegate> baseRepository;
    /**
     * Field names do not match the types they hold; get() pairs each one with its setter by type.
     */
    private final a_2<BooleanFlag> networkManager;
    private final a_2<PeekBalanceHelper> resourceManager;
    private final a_2<TealiumInitializer> userSession;
    private final a_2<MelvaVoUtil> analytics;
    private final a_2<SplashResponseParser> preferenceStore;
    private final a_2<FeatureFlagProvider> configProvider;
    private final a_2<PostLoginHelper> pageNavigator;
    private final a_2<CustomerSessionManager> paymentRouter;
    private final a_2<PreferenceStore> featureFlags;
    private final a_2<CallStateDetectionHelper> localeManager;

    // We set the injection fields by this constructor
    public EvravanSettlementPresenterFactory(a_2<ApiDelegate> baseRepository, a_2<BooleanFlag> networkManager, a_2<PeekBalanceHelper> resourceManager, a_2<TealiumInitializer> userSession, a_2<MelvaVoUtil> analytics, a_2<SplashResponseParser> preferenceStore, a_2<FeatureFlagProvider> configProvider, a_2<PostLoginHelper> pageNavigator, a_2<CustomerSessionManager> paymentRouter, a_2<PreferenceStore> featureFlags, a_2<CallStateDetectionHelper> localeManager) {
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
     * Static counterpart of the constructor, taking the same arguments in the same order.
     */
    public static EvravanSettlementPresenterFactory create(a_2<ApiDelegate> netRepository, a_2<BooleanFlag> networkManager, a_2<PeekBalanceHelper> resourceManager, a_2<TealiumInitializer> userSession, a_2<MelvaVoUtil> analytics, a_2<SplashResponseParser> preferenceStore, a_2<FeatureFlagProvider> configProvider, a_2<PostLoginHelper> pageNavigator, a_2<CustomerSessionManager> paymentRouter, a_2<PreferenceStore> featureFlags, a_2<CallStateDetectionHelper> localeManager) {
        return new EvravanSettlementPresenterFactory(netRepository, networkManager, resourceManager, userSession, analytics, preferenceStore, configProvider, pageNavigator, paymentRouter, featureFlags, localeManager);
    }

    /**
     * Only the repository goes through the constructor; the other members are set afterwards in
     * get().
     */
    public static EvravanSettlementPresenterImpl newInstance(ApiDelegate baseRepository) {
        return new EvravanSettlementPresenterImpl(baseRepository);
    }

    @Override
    public EvravanSettlementPresenterImpl get() {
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
