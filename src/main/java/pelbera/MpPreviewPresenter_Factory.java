/*
 * Builds MpPreviewPresenter from injected providers. get() constructs the presenter with Gson and
 * ApiDelegate, then sets ten more dependencies on it through BaseMembersInjector setters before
 * returning it. The provider field names do not describe what they supply; only the pairing in
 * get() shows where each value goes. create and newMpPreviewPresenter are static entry points that
 * build the factory and the bare presenter.
 */
package pelbera;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import app.support.TealiumInitializer;

import app.notice.BooleanFlag;

import dagger.internal.Factory;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import app.api2.ApiDelegate;

import cp0.MelvaVoUtil;

import callstate.CallStateDetectionHelper;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

public final class MpPreviewPresenter_Factory implements Factory<MpPreviewPresenter> {

    public final Provider<Gson> gsonProvider;
    public final Provider<ApiDelegate> baseRepositoryProvider;
    /**
     * Each of the ten providers from here to resourceProvider feeds one BaseMembersInjector setter
     * in get(), in declaration order. For example, featureProvider supplies the BooleanFlag passed
     * to setCalnoVelManageAlertsHelper.
     */
    public final Provider<BooleanFlag> featureProvider;
    public final Provider<PeekBalanceHelper> userProvider;
    public final Provider<TealiumInitializer> cacheProvider;
    public final Provider<MelvaVoUtil> sessionProvider;
    public final Provider<SplashResponseParser> dispatcherProvider;
    public final Provider<FeatureFlagProvider> analyticsProvider;
    public final Provider<PostLoginHelper> networkProvider;
    public final Provider<CustomerSessionManager> loggerProvider;
    /**
     * Supplies accountopening.PreferenceStore, a different type from the
     * preferences.PreferenceStore used by StockSearchInteractor.
     */
    public final Provider<PreferenceStore> configProvider;
    public final Provider<CallStateDetectionHelper> resourceProvider;

    /**
     * Only stores the providers. None of them is called until get() runs.
     */
    public MpPreviewPresenter_Factory(Provider<Gson> gsonProvider, Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> featureProvider, Provider<PeekBalanceHelper> userProvider, Provider<TealiumInitializer> cacheProvider, Provider<MelvaVoUtil> sessionProvider, Provider<SplashResponseParser> dispatcherProvider, Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> networkProvider, Provider<CustomerSessionManager> loggerProvider, Provider<PreferenceStore> configProvider, Provider<CallStateDetectionHelper> resourceProvider) {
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
        // Each call to get() asks every provider for a value again and builds a new presenter.
        // Whether those values are shared instances depends on the providers.
        final MpPreviewPresenter mpPreviewPresenter =
                newMpPreviewPresenter(gsonProvider.get(), baseRepositoryProvider.get());
        // The injection runs after construction, so the presenter's constructor cannot rely on any
        // of these ten values.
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
     * Takes the arguments in the same order as the constructor and passes them through unchanged.
     */
    public static MpPreviewPresenter_Factory create(Provider<Gson> gsonProvider, Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> featureProvider, Provider<PeekBalanceHelper> userProvider, Provider<TealiumInitializer> cacheProvider, Provider<MelvaVoUtil> sessionProvider, Provider<SplashResponseParser> dispatcherProvider, Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> networkProvider, Provider<CustomerSessionManager> loggerProvider, Provider<PreferenceStore> configProvider, Provider<CallStateDetectionHelper> resourceProvider) {
        return new MpPreviewPresenter_Factory(gsonProvider, baseRepositoryProvider, featureProvider, userProvider, cacheProvider, sessionProvider, dispatcherProvider, analyticsProvider, networkProvider, loggerProvider, configProvider, resourceProvider);
    }

    /**
     * Builds the presenter from its two constructor arguments only. None of the ten setters from
     * get() are applied here.
     */
    public static MpPreviewPresenter newMpPreviewPresenter(Gson gson, ApiDelegate baseRepository) {
        return new MpPreviewPresenter(gson, baseRepository);
    }
}
