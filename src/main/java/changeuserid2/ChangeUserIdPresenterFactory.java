package changeuserid2;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import provider.Provider2;
import factory.Factory;
import featureflag.FeatureFlagProvider;

/**
 * Builds ChangeUserIdPresenter instances. The ApiDelegate is passed to the constructor, and the
 * other ten dependencies are set afterwards through BaseMembersInjector.
 */
public final class ChangeUserIdPresenterFactory implements Factory<ChangeUserIdPresenter> {
    /**
     * Field names do not follow the provided types. Each provider is paired with its setter by
     * position in get(), so go by the generic type.
     */
    public final Provider2<ApiDelegate> baseRepositoryProvider;

    public final Provider2<BooleanFlag> dataManagerProvider;

    public final Provider2<PeekBalanceHelper> schedulerProvider;

    public final Provider2<TealiumInitializer> resourceProvider;

    public final Provider2<MelvaVoUtil> preferencesProvider;

    public final Provider2<SplashResponseParser> analyticsProvider;

    public final Provider2<FeatureFlagProvider> eventBusProvider;

    public final Provider2<PostLoginHelper> sessionProvider;

    public final Provider2<CustomerSessionManager> configProvider;

    public final Provider2<PreferenceStore> errorHandlerProvider;

    public final Provider2<CallStateDetectionHelper> featureToggleProvider;

    /**
     * Every parameter has a distinct Provider2 type, so swapping two arguments fails to compile.
     * Order must stay aligned with create().
     */
    public ChangeUserIdPresenterFactory(Provider2<ApiDelegate> baseRepositoryProvider, Provider2<BooleanFlag> dataManagerProvider, Provider2<PeekBalanceHelper> schedulerProvider, Provider2<TealiumInitializer> resourceProvider, Provider2<MelvaVoUtil> preferencesProvider, Provider2<SplashResponseParser> analyticsProvider, Provider2<FeatureFlagProvider> eventBusProvider, Provider2<PostLoginHelper> sessionProvider, Provider2<CustomerSessionManager> configProvider, Provider2<PreferenceStore> errorHandlerProvider, Provider2<CallStateDetectionHelper> featureToggleProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.resourceProvider = resourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static ChangeUserIdPresenterFactory create(Provider2<ApiDelegate> baseRepositoryProvider, Provider2<BooleanFlag> dataManagerProvider, Provider2<PeekBalanceHelper> schedulerProvider, Provider2<TealiumInitializer> resourceProvider, Provider2<MelvaVoUtil> preferencesProvider, Provider2<SplashResponseParser> analyticsProvider, Provider2<FeatureFlagProvider> eventBusProvider, Provider2<PostLoginHelper> sessionProvider, Provider2<CustomerSessionManager> configProvider, Provider2<PreferenceStore> errorHandlerProvider, Provider2<CallStateDetectionHelper> featureToggleProvider) {
        return new ChangeUserIdPresenterFactory(baseRepositoryProvider, dataManagerProvider, schedulerProvider, resourceProvider, preferencesProvider, analyticsProvider, eventBusProvider, sessionProvider, configProvider, errorHandlerProvider, featureToggleProvider);
    }

    /**
     * Creates a presenter without member injection, so every field set in get() is still unset on
     * the result.
     */
    public static ChangeUserIdPresenter newInstance(ApiDelegate baseRepository) {
        return new ChangeUserIdPresenter(baseRepository);
    }

    /**
     * Each call returns a new presenter and calls get() exactly once on every provider.
     */
    @Override
    public ChangeUserIdPresenter get() {
        ChangeUserIdPresenter instance = newInstance(baseRepositoryProvider.get());
        // Member setters run after construction, so the ChangeUserIdPresenter constructor cannot
        // rely on any of these values.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, dataManagerProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, schedulerProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, resourceProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, preferencesProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, analyticsProvider.get());
        BaseMembersInjector.setFlagProvider(instance, eventBusProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, sessionProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, configProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, errorHandlerProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, featureToggleProvider.get());
        return instance;
    }
}
