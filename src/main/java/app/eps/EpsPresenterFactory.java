/*
 * Creates EpsPresenterImpl instances under dagger's Factory contract. The ApiDelegate goes to the
 * constructor; the ten other dependencies are passed one by one to BaseMembersInjector setters on
 * the new presenter. create and the constructor take the same eleven providers in the same order
 * and store them unchanged.
 */
package app.eps;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.support.TealiumInitializer;

import dagger.internal.Factory;

import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import api.model.CustomerSessionManager;

import flags.FeatureFlagProvider;

import app.prelogin.PeekBalanceHelper;

import accountopening.PreferenceStore;

import cp0.MelvaVoUtil;

import callstate.CallStateDetectionHelper;

import javax.inject.Provider;

public final class EpsPresenterFactory implements Factory<EpsPresenterImpl> {
    /**
     * Each field is matched to its use in get by its type parameter: this one supplies the
     * ApiDelegate given to the constructor.
     */
    public final Provider<ApiDelegate> repositoryProvider;
    public final Provider<BooleanFlag> resourceProvider;
    public final Provider<PeekBalanceHelper> sessionProvider;
    public final Provider<TealiumInitializer> styleProvider;
    public final Provider<MelvaVoUtil> configProvider;
    public final Provider<SplashResponseParser> schedulerProvider;
    public final Provider<FeatureFlagProvider> analyticsProvider;
    public final Provider<PostLoginHelper> errorHandlerProvider;
    public final Provider<CustomerSessionManager> preferencesProvider;
    public final Provider<PreferenceStore> paymentProvider;
    public final Provider<CallStateDetectionHelper> dispatcherProvider;

    /**
     * Stores each provider without calling it; no dependency is fetched until get runs.
     */
    public EpsPresenterFactory(Provider<ApiDelegate> repositoryProvider,
                                 Provider<BooleanFlag> resourceProvider,
                                 Provider<PeekBalanceHelper> sessionProvider,
                                 Provider<TealiumInitializer> styleProvider,
                                 Provider<MelvaVoUtil> configProvider,
                                 Provider<SplashResponseParser> schedulerProvider,
                                 Provider<FeatureFlagProvider> analyticsProvider,
                                 Provider<PostLoginHelper> errorHandlerProvider,
                                 Provider<CustomerSessionManager> preferencesProvider,
                                 Provider<PreferenceStore> paymentProvider,
                                 Provider<CallStateDetectionHelper> dispatcherProvider) {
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

    /**
     * Returns a new presenter on every call, since newPresenter runs each time.
     */
    @Override
    public EpsPresenterImpl get() {
        // The presenter is constructed with the ApiDelegate before any setter runs, so members set
        // below are not yet present while the constructor executes.
        EpsPresenterImpl presenter = newPresenter(repositoryProvider.get());
        // Each provider's get is called on every factory get, so whether instances are shared
        // between presenters depends on how each provider is scoped.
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
     * Builds a presenter with only its constructor argument; a presenter made this way has none of
     * the ten members that get sets.
     */
    public static EpsPresenterImpl newPresenter(ApiDelegate apiDelegate) {
        return new EpsPresenterImpl(apiDelegate);
    }

    /**
     * All eleven provider types differ, so passing arguments in the wrong order fails to compile
     * rather than wiring the wrong dependency.
     */
    public static EpsPresenterFactory create(Provider<ApiDelegate> repositoryProvider,
                                              Provider<BooleanFlag> resourceProvider,
                                              Provider<PeekBalanceHelper> sessionProvider,
                                              Provider<TealiumInitializer> styleProvider,
                                              Provider<MelvaVoUtil> configProvider,
                                              Provider<SplashResponseParser> schedulerProvider,
                                              Provider<FeatureFlagProvider> analyticsProvider,
                                              Provider<PostLoginHelper> errorHandlerProvider,
                                              Provider<CustomerSessionManager> preferencesProvider,
                                              Provider<PreferenceStore> paymentProvider,
                                              Provider<CallStateDetectionHelper> dispatcherProvider) {
        // Passes arguments straight through with no checks, so a null provider fails only when get
        // dereferences it.
        return new EpsPresenterFactory(repositoryProvider, resourceProvider, sessionProvider, styleProvider, configProvider, schedulerProvider, analyticsProvider, errorHandlerProvider, preferencesProvider, paymentProvider, dispatcherProvider);
    }
}
