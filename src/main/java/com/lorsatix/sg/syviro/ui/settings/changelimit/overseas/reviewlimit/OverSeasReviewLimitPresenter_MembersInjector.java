/*
 * Holds providers for the ten presenter dependencies that the factory sets after construction, in
 * the same order, and leaves out the API delegate, which goes through the constructor. Because the
 * class is abstract, it does not implement injectMembers itself; a concrete subclass has to supply
 * it.
 */
package com.lorsatix.sg.syviro.ui.settings.changelimit.overseas.reviewlimit;

import dagger.MembersInjector;

import javax.inject.Provider;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import app.notice.BooleanFlag;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

public abstract class OverSeasReviewLimitPresenter_MembersInjector implements MembersInjector<OverSeasReviewLimitPresenter> {

    /**
     * Each field matches the factory's provider of the same name and type.
     */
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
}
