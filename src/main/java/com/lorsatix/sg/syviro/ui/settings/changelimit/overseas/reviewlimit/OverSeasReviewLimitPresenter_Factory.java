package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import cp0.MelvaVoUtil;

import app.api2.ApiDelegate;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.CalnoVelManageAlertsHelper;

import pi1.e_2;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import s00.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

/**
 * Each get() builds a new presenter and then sets the shared base members on it. The only
 * constructor dependency is the repository.
 */
public final class OverSeasReviewLimitPresenter_Factory implements e_2<OverSeasReviewLimitPresenter> {
    private hj1.a_2<ApiDelegate> baseRepositoryProvider;

    private hj1.a_2<CalnoVelManageAlertsHelper> calnoVelManageAlertsHelperProvider;

    private hj1.a_2<PeekBalanceHelper> preLoginUtilityProvider;

    private hj1.a_2<TealiumInitializer> tealiumUtilProvider;

    private hj1.a_2<MelvaVoUtil> melvavoUtilProvider;

    private hj1.a_2<SplashResponseParser> splashOffloadUtilsProvider;

    private hj1.a_2<FeatureFlagProvider> flagProvider;

    private hj1.a_2<PostLoginHelper> preDashboardUtiltyProvider;

    private hj1.a_2<CustomerSessionManager> customerInfoProvider;

    private hj1.a_2<PreferenceStore> personalisationHelperProvider;

    private hj1.a_2<CallStateDetectionHelper> callStateDetectionHelperProvider;

    @Override
    public OverSeasReviewLimitPresenter get() {
        // The constructor receives only the repository. The remaining members are assigned
        // afterwards, so they are not available inside the constructor.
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
     * Static constructor wrapper that skips member injection. Callers must set the base members
     * themselves.
     */
    public static OverSeasReviewLimitPresenter newOverSeasReviewLimitPresenter(ApiDelegate baseRepository) {
        return new OverSeasReviewLimitPresenter(baseRepository);
    }
}
