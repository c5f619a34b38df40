/*
 * Produces ScheduledTransferPresenterImpl objects on demand for the dependency graph. The
 * constructor and create only keep the eleven providers. get() is where each provider is asked for
 * its value: the repository first, for the constructor, and the other ten afterwards. Nothing is
 * cached, so each get() builds a new presenter, and any sharing of the injected values is left to
 * the providers' bindings.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import accountopening.PreferenceStore;
import callstate.CallStateDetectionHelper;
import dagger.internal.Factory;
import javax.inject.Provider;
import flags.FeatureFlagProvider;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import cp0.MelvaVoUtil;
import app.support.TealiumInitializer;

/**
 * Builds ScheduledTransferPresenterImpl. The repository goes through the constructor, then ten base
 * members are set through BaseMembersInjector.
 */
public final class ScheduledTransferPresenterFactory implements Factory<ScheduledTransferPresenterImpl> {
    /**
     * Its value is the only constructor argument of ScheduledTransferPresenterImpl.
     */
    public final Provider<app.api2.ApiDelegate> baseRepositoryProvider;

    /**
     * The fields from here to callStateDetectionHelperProvider pair one-to-one, in declaration
     * order, with the BaseMembersInjector calls in get().
     */
    public final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;

    public final Provider<PeekBalanceHelper> preLoginUtilityProvider;

    public final Provider<TealiumInitializer> tealiumUtilProvider;

    public final Provider<MelvaVoUtil> melvavoUtilProvider;

    public final Provider<SplashResponseParser> splashOffloadUtilsProvider;

    public final Provider<FeatureFlagProvider> flagProvider;

    public final Provider<PostLoginHelper> preDashboardUtiltyProvider;

    public final Provider<CustomerSessionManager> customerInfoProvider;

    public final Provider<PreferenceStore> personalisationHelperProvider;

    public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

    /**
     * Keeps the providers and calls none of them, so no dependency is built until get().
     */
    public ScheduledTransferPresenterFactory(Provider<app.api2.ApiDelegate> p_baseRepository,
                                              Provider<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                              Provider<PeekBalanceHelper> p_preLoginUtilityProvider,
                                              Provider<TealiumInitializer> p_tealiumUtilProvider,
                                              Provider<MelvaVoUtil> p_melvavoUtilProvider,
                                              Provider<SplashResponseParser> p_splashOffloadUtilsProvider,
                                              Provider<FeatureFlagProvider> p_flagProvider,
                                              Provider<PostLoginHelper> p_preDashboardUtiltyProvider,
                                              Provider<CustomerSessionManager> p_customerInfoProvider,
                                              Provider<PreferenceStore> p_personalisationHelperProvider,
                                              Provider<CallStateDetectionHelper> p_callStateDetectionHelperProvider) {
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
     * Same parameters and order as the constructor; the distinct Provider types turn a swapped
     * pair into a compile error.
     */
    public static ScheduledTransferPresenterFactory create(Provider<app.api2.ApiDelegate> p_baseRepository,
                                                            Provider<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                                            Provider<PeekBalanceHelper> p_preLoginUtilityProvider,
                                                            Provider<TealiumInitializer> p_tealiumUtilProvider,
                                                            Provider<MelvaVoUtil> p_melvavoUtilProvider,
                                                            Provider<SplashResponseParser> p_splashOffloadUtilsProvider,
                                                            Provider<FeatureFlagProvider> p_flagProvider,
                                                            Provider<PostLoginHelper> p_preDashboardUtiltyProvider,
                                                            Provider<CustomerSessionManager> p_customerInfoProvider,
                                                            Provider<PreferenceStore> p_personalisationHelperProvider,
                                                            Provider<CallStateDetectionHelper> p_callStateDetectionHelperProvider) {
        return new ScheduledTransferPresenterFactory(p_baseRepository, p_calnoVelManageAlertsHelperProvider, p_preLoginUtilityProvider, p_tealiumUtilProvider, p_melvavoUtilProvider, p_splashOffloadUtilsProvider, p_flagProvider, p_preDashboardUtiltyProvider, p_customerInfoProvider, p_personalisationHelperProvider, p_callStateDetectionHelperProvider);
    }

    /**
     * Constructor step alone. An instance from this method has not received the ten values that
     * get() sets afterwards.
     */
    public static ScheduledTransferPresenterImpl newInstance(app.api2.ApiDelegate baseRepository) {
        return new ScheduledTransferPresenterImpl(baseRepository);
    }

    @Override
    public ScheduledTransferPresenterImpl get() {
        // Built before the setters run because each setter writes to this instance. The ten calls
        // follow the same sequence as the other presenter factories in this package.
        ScheduledTransferPresenterImpl instance = newInstance(baseRepositoryProvider.get());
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

        // Reached only after all ten setters finish; a provider that throws midway ends get()
        // before this line.
        return instance;
    }
}
