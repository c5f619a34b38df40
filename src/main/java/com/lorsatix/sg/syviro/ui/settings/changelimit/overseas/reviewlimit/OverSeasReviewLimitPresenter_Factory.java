/*
 * Creates OverSeasReviewLimitPresenter instances from eleven providers. get() passes the API
 * delegate to the constructor and then sets the other ten dependencies on the new instance through
 * BaseMembersInjector. The presenter is therefore fully wired only once get() returns. Each call
 * to get() asks every provider again, so what each presenter receives depends on how each provider
 * supplies its values.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import javax.inject.Provider;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import cp0.MelvaVoUtil;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.BooleanFlag;

import dagger.internal.Factory;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

public final class OverSeasReviewLimitPresenter_Factory implements Factory<OverSeasReviewLimitPresenter> {
    /**
     * Feeds the constructor; the remaining ten providers are used only by the setters that run
     * after construction.
     */
    private Provider<ApiDelegate> baseRepositoryProvider;

    private Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;

    private Provider<PeekBalanceHelper> preLoginUtilityProvider;

    private Provider<TealiumInitializer> tealiumUtilProvider;

    private Provider<MelvaVoUtil> melvavoUtilProvider;

    private Provider<SplashResponseParser> splashOffloadUtilsProvider;

    private Provider<FeatureFlagProvider> flagProvider;

    private Provider<PostLoginHelper> preDashboardUtiltyProvider;

    private Provider<CustomerSessionManager> customerInfoProvider;

    private Provider<PreferenceStore> personalisationHelperProvider;

    private Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

    /**
     * Arguments must be given in this order, and each one is stored as given.
     */
    public OverSeasReviewLimitPresenter_Factory(Provider<ApiDelegate> baseRepositoryProvider,
            Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
            Provider<PeekBalanceHelper> preLoginUtilityProvider,
            Provider<TealiumInitializer> tealiumUtilProvider,
            Provider<MelvaVoUtil> melvavoUtilProvider,
            Provider<SplashResponseParser> splashOffloadUtilsProvider,
            Provider<FeatureFlagProvider> flagProvider,
            Provider<PostLoginHelper> preDashboardUtiltyProvider,
            Provider<CustomerSessionManager> customerInfoProvider,
            Provider<PreferenceStore> personalisationHelperProvider,
            Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.calnoVelManageAlertsHelperProvider = calnoVelManageAlertsHelperProvider;
        this.preLoginUtilityProvider = preLoginUtilityProvider;
        this.tealiumUtilProvider = tealiumUtilProvider;
        this.melvavoUtilProvider = melvavoUtilProvider;
        this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
        this.flagProvider = flagProvider;
        this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
        this.customerInfoProvider = customerInfoProvider;
        this.personalisationHelperProvider = personalisationHelperProvider;
        this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
    }

    @Override
    public OverSeasReviewLimitPresenter get() {
        // Construction has to come first because the setters need an existing instance. The
        // setters then run in field order, each taking a fresh get() result from its provider.
        OverSeasReviewLimitPresenter instance = newOverSeasReviewLimitPresenter(baseRepositoryProvider.get());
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

    /**
     * Constructs without running any setters, so a caller that uses only this helper gets a
     * presenter with just the API delegate set.
     */
    public static OverSeasReviewLimitPresenter newOverSeasReviewLimitPresenter(ApiDelegate baseRepository) {
        return new OverSeasReviewLimitPresenter(baseRepository);
    }
}
