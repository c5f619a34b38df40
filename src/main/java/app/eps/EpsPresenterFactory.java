package app.eps;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.support.TealiumInitializer;

import pi1.e_2;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import featureflag.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import callstate.CallStateDetectionHelper;

import hj1.a_2;

/**
 * Dependency-injection factory. It builds the presenter from its repository, then sets each shared
 * base-presenter member from a provider.
 */
public final class EpsPresenterFactory implements e_2<EpsPresenterImpl> {
    public final a_2<ApiDelegate> repositoryProvider;
    public final a_2<BooleanFlag> resourceProvider;
    public final a_2<PeekBalanceHelper> sessionProvider;
    public final a_2<TealiumInitializer> styleProvider;
    public final a_2<MelvaVoUtil> configProvider;
    public final a_2<SplashResponseParser> schedulerProvider;
    public final a_2<FeatureFlagProvider> analyticsProvider;
    public final a_2<PostLoginHelper> errorHandlerProvider;
    public final a_2<CustomerSessionManager> preferencesProvider;
    public final a_2<PreferenceStore> paymentProvider;
    public final a_2<CallStateDetectionHelper> dispatcherProvider;

    /**
     * Providers are stored as given and are read only when get() runs.
     */
    public EpsPresenterFactory(a_2<ApiDelegate> repositoryProvider,
                                 a_2<BooleanFlag> resourceProvider,
                                 a_2<PeekBalanceHelper> sessionProvider,
                                 a_2<TealiumInitializer> styleProvider,
                                 a_2<MelvaVoUtil> configProvider,
                                 a_2<SplashResponseParser> schedulerProvider,
                                 a_2<FeatureFlagProvider> analyticsProvider,
                                 a_2<PostLoginHelper> errorHandlerProvider,
                                 a_2<CustomerSessionManager> preferencesProvider,
                                 a_2<PreferenceStore> paymentProvider,
                                 a_2<CallStateDetectionHelper> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
        this.sessionProvider = sessionProvider;
        this.styleProvider = styleProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.preferencesProvider = preferencesProvider;
        this.paymentProvider = paymentProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public EpsPresenterImpl get() {
        // Only the repository is set through the constructor; the other members are injected
        // afterwards, so none of them is set while the constructor runs.
        EpsPresenterImpl presenter = newPresenter(repositoryProvider.get());
        // Each setter receives the provider whose type parameter matches what it expects; the
        // field names do not describe those types.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(presenter, resourceProvider.get());
        BaseMembersInjector.setPreLoginUtility(presenter, sessionProvider.get());
        BaseMembersInjector.setTealiumUtil(presenter, styleProvider.get());
        BaseMembersInjector.setMelvavoUtil(presenter, configProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(presenter, schedulerProvider.get());
        BaseMembersInjector.setFlagProvider(presenter, analyticsProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(presenter, errorHandlerProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(presenter, preferencesProvider.get());
        BaseMembersInjector.setPersonalisationHelper(presenter, paymentProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(presenter, dispatcherProvider.get());
        return presenter;
    }

    /**
     * Builds the bare presenter with none of the base members injected.
     */
    public static EpsPresenterImpl newPresenter(ApiDelegate apiDelegate) {
        EpsPresenterImpl epsPresenterImpl = new EpsPresenterImpl(apiDelegate);
        return epsPresenterImpl;
    }

    /**
     * Arguments follow the constructor's order. Since all eleven type arguments differ, swapping
     * any two fails to compile.
     */
    public static EpsPresenterFactory create(a_2<ApiDelegate> repositoryProvider,
                                              a_2<BooleanFlag> resourceProvider,
                                              a_2<PeekBalanceHelper> sessionProvider,
                                              a_2<TealiumInitializer> styleProvider,
                                              a_2<MelvaVoUtil> configProvider,
                                              a_2<SplashResponseParser> schedulerProvider,
                                              a_2<FeatureFlagProvider> analyticsProvider,
                                              a_2<PostLoginHelper> errorHandlerProvider,
                                              a_2<CustomerSessionManager> preferencesProvider,
                                              a_2<PreferenceStore> paymentProvider,
                                              a_2<CallStateDetectionHelper> dispatcherProvider) {
        EpsPresenterFactory epsPresenterFactory = new EpsPresenterFactory(repositoryProvider, resourceProvider, sessionProvider, styleProvider, configProvider, schedulerProvider, analyticsProvider, errorHandlerProvider, preferencesProvider, paymentProvider, dispatcherProvider);
        return epsPresenterFactory;
    }
}
