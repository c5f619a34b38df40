package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.CalnoVelManageAlertsHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import s00.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

/**
 * Holds the same providers as the factory except the repository, which the presenter takes in its
 * constructor instead.
 */
public final class OverSeasReviewLimitPresenter_MembersInjector implements ni1.b_2<OverSeasReviewLimitPresenter> {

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
}
