package pelbera;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import pi1.e_2;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.prelogin.PeekBalanceHelper;

import personalisation.PersonalisationHelper;

import app.api2.ApiDelegate;

import cp0.MelvaVoUtil;

import callstate.CallStateDetectionHelper;

import flags.FeatureFlagProvider;

import hj1.a_2;

/**
 * Builds a presenter from Gson and the ApiDelegate, then sets ten more members through
 * BaseMembersInjector.
 */
public final class MpPreviewPresenter_Factory implements e_2<MpPreviewPresenter> {

    /**
     * The type argument of each provider shows what it supplies; get() passes each one to exactly
     * one BaseMembersInjector setter.
     */
    public final a_2<Gson> gsonProvider;
    public final a_2<ApiDelegate> baseRepositoryProvider;
    public final a_2<BooleanFlag> featureProvider;
    public final a_2<PeekBalanceHelper> userProvider;
    public final a_2<TealiumInitializer> cacheProvider;
    public final a_2<MelvaVoUtil> sessionProvider;
    public final a_2<SplashResponseParser> dispatcherProvider;
    public final a_2<FeatureFlagProvider> analyticsProvider;
    public final a_2<PostLoginHelper> networkProvider;
    public final a_2<CustomerSessionManager> loggerProvider;
    public final a_2<PersonalisationHelper> configProvider;
    public final a_2<CallStateDetectionHelper> resourceProvider;

    public MpPreviewPresenter_Factory(a_2<Gson> gsonProvider, a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> featureProvider, a_2<PeekBalanceHelper> userProvider, a_2<TealiumInitializer> cacheProvider, a_2<MelvaVoUtil> sessionProvider, a_2<SplashResponseParser> dispatcherProvider, a_2<FeatureFlagProvider> analyticsProvider, a_2<PostLoginHelper> networkProvider, a_2<CustomerSessionManager> loggerProvider, a_2<PersonalisationHelper> configProvider, a_2<CallStateDetectionHelper> resourceProvider) {
        this.gsonProvider = gsonProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.featureProvider = featureProvider;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public MpPreviewPresenter get() {
        final MpPreviewPresenter mpPreviewPresenter =
                newMpPreviewPresenter(gsonProvider.get(), baseRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(mpPreviewPresenter, featureProvider.get());
        BaseMembersInjector.setPreLoginUtility(mpPreviewPresenter, userProvider.get());
        BaseMembersInjector.setTealiumUtil(mpPreviewPresenter, cacheProvider.get());
        BaseMembersInjector.setMelvavoUtil(mpPreviewPresenter, sessionProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(mpPreviewPresenter, dispatcherProvider.get());
        BaseMembersInjector.setFlagProvider(mpPreviewPresenter, analyticsProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(mpPreviewPresenter, networkProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(mpPreviewPresenter, loggerProvider.get());
        BaseMembersInjector.setPersonalisationHelper(mpPreviewPresenter, configProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(mpPreviewPresenter, resourceProvider.get());
        return mpPreviewPresenter;
    }

    /**
     * Static entry points. newMpPreviewPresenter returns a presenter without any of the
     * BaseMembersInjector members set.
     */
    public static MpPreviewPresenter_Factory create(a_2<Gson> gsonProvider, a_2<ApiDelegate> baseRepositoryProvider, a_2<BooleanFlag> featureProvider, a_2<PeekBalanceHelper> userProvider, a_2<TealiumInitializer> cacheProvider, a_2<MelvaVoUtil> sessionProvider, a_2<SplashResponseParser> dispatcherProvider, a_2<FeatureFlagProvider> analyticsProvider, a_2<PostLoginHelper> networkProvider, a_2<CustomerSessionManager> loggerProvider, a_2<PersonalisationHelper> configProvider, a_2<CallStateDetectionHelper> resourceProvider) {
        return new MpPreviewPresenter_Factory(gsonProvider, baseRepositoryProvider, featureProvider, userProvider, cacheProvider, sessionProvider, dispatcherProvider, analyticsProvider, networkProvider, loggerProvider, configProvider, resourceProvider);
    }

    public static MpPreviewPresenter newMpPreviewPresenter(Gson gson, ApiDelegate baseRepository) {
        return new MpPreviewPresenter(gson, baseRepository);
    }
}
