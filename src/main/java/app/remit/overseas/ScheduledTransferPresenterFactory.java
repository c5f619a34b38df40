package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import accountopening.PreferenceStore;
import callstate.CallStateDetectionHelper;
import app.di.Factory;
import app.di.Provider2;
import app.flags.FeatureFlagProvider;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import cp0.MelvaVoUtil;
import app.support.TealiumInitializer;

/**
 * Builds ScheduledTransferPresenter2. The repository goes through the constructor, then ten base
 * members are set through BaseMembersInjector.
 */
public final class ScheduledTransferPresenterFactory implements Factory<ScheduledTransferPresenter2> {
    public final Provider2<app.api2.ApiDelegate> baseRepositoryProvider;

    public final Provider2<BooleanFlag> calnoVelManageAlertsHelperProvider;

    public final Provider2<PeekBalanceHelper> preLoginUtilityProvider;

    public final Provider2<TealiumInitializer> tealiumUtilProvider;

    public final Provider2<MelvaVoUtil> melvavoUtilProvider;

    public final Provider2<SplashResponseParser> splashOffloadUtilsProvider;

    public final Provider2<FeatureFlagProvider> flagProvider;

    public final Provider2<PostLoginHelper> preDashboardUtiltyProvider;

    public final Provider2<CustomerSessionManager> customerInfoProvider;

    public final Provider2<PreferenceStore> personalisationHelperProvider;

    public final Provider2<CallStateDetectionHelper> callStateDetectionHelperProvider;

    /**
     * Only stores the providers. None is called until get(), so every presenter it builds gets
     * values fetched at that time.
     */
    public ScheduledTransferPresenterFactory(Provider2<app.api2.ApiDelegate> p_baseRepository,
                                              Provider2<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                              Provider2<PeekBalanceHelper> p_preLoginUtilityProvider,
                                              Provider2<TealiumInitializer> p_tealiumUtilProvider,
                                              Provider2<MelvaVoUtil> p_melvavoUtilProvider,
                                              Provider2<SplashResponseParser> p_splashOffloadUtilsProvider,
                                              Provider2<FeatureFlagProvider> p_flagProvider,
                                              Provider2<PostLoginHelper> p_preDashboardUtiltyProvider,
                                              Provider2<CustomerSessionManager> p_customerInfoProvider,
                                              Provider2<PreferenceStore> p_personalisationHelperProvider,
                                              Provider2<CallStateDetectionHelper> p_callStateDetectionHelperProvider) {
        baseRepositoryProvider = p_baseRepository;
        calnoVelManageAlertsHelperProvider = p_calnoVelManageAlertsHelperProvider;
        preLoginUtilityProvider = p_preLoginUtilityProvider;
        tealiumUtilProvider = p_tealiumUtilProvider;
        melvavoUtilProvider = p_melvavoUtilProvider;
        splashOffloadUtilsProvider = p_splashOffloadUtilsProvider;
        flagProvider = p_flagProvider;
        preDashboardUtiltyProvider = p_preDashboardUtiltyProvider;
        customerInfoProvider = p_customerInfoProvider;
        personalisationHelperProvider = p_personalisationHelperProvider;
        callStateDetectionHelperProvider = p_callStateDetectionHelperProvider;

    }

    /**
     * Static twin of the constructor, with the same parameter order.
     */
    public static ScheduledTransferPresenterFactory create(Provider2<app.api2.ApiDelegate> p_baseRepository,
                                                            Provider2<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                                            Provider2<PeekBalanceHelper> p_preLoginUtilityProvider,
                                                            Provider2<TealiumInitializer> p_tealiumUtilProvider,
                                                            Provider2<MelvaVoUtil> p_melvavoUtilProvider,
                                                            Provider2<SplashResponseParser> p_splashOffloadUtilsProvider,
                                                            Provider2<FeatureFlagProvider> p_flagProvider,
                                                            Provider2<PostLoginHelper> p_preDashboardUtiltyProvider,
                                                            Provider2<CustomerSessionManager> p_customerInfoProvider,
                                                            Provider2<PreferenceStore> p_personalisationHelperProvider,
                                                            Provider2<CallStateDetectionHelper> p_callStateDetectionHelperProvider) {
        return new ScheduledTransferPresenterFactory(p_baseRepository, p_calnoVelManageAlertsHelperProvider, p_preLoginUtilityProvider, p_tealiumUtilProvider, p_melvavoUtilProvider, p_splashOffloadUtilsProvider, p_flagProvider, p_preDashboardUtiltyProvider, p_customerInfoProvider, p_personalisationHelperProvider, p_callStateDetectionHelperProvider);
    }

    /**
     * Sets only the repository. The ten base members stay unset, so a caller using this directly
     * must inject them.
     */
    public static ScheduledTransferPresenter2 newInstance(app.api2.ApiDelegate baseRepository) {
        return new ScheduledTransferPresenter2(baseRepository);
    }

    @Override
    public ScheduledTransferPresenter2 get() {
        ScheduledTransferPresenter2 instance = newInstance(baseRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, calnoVelManageAlertsHelperProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, preLoginUtilityProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, melvavoUtilProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
        BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());

        return instance;
    }
}
