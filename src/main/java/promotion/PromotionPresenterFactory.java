/*
 * Creates PromotionPresenter instances for Dagger. It keeps eleven providers, passes the
 * ApiDelegate one to the constructor and the other ten to BaseMembersInjector setters on the new
 * instance. Providers are only stored when the factory is built and are called inside get(), so no
 * dependency is resolved until a presenter is requested. Each get() call builds a new presenter,
 * while whether the injected objects are shared depends on the providers themselves.
 */
package promotion;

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
import javax.inject.Provider;
import dagger.internal.Factory;
import flags.FeatureFlagProvider;

public final class PromotionPresenterFactory implements Factory<PromotionPresenter> {
    /**
     * This is the only provider whose value reaches the presenter's constructor, which stores it
     * as baseRepository.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;

    /**
     * The field names below do not describe their types; in get() each provider feeds the setter
     * that matches its type, for example this BooleanFlag provider goes to
     * setCalnoVelManageAlertsHelper.
     */
    public final Provider<BooleanFlag> dataManagerProvider;

    public final Provider<PeekBalanceHelper> schedulerProvider;

    public final Provider<TealiumInitializer> resourceProvider;

    public final Provider<MelvaVoUtil> preferencesProvider;

    public final Provider<SplashResponseParser> analyticsProvider;

    public final Provider<FeatureFlagProvider> eventBusProvider;

    public final Provider<PostLoginHelper> sessionProvider;

    public final Provider<CustomerSessionManager> configProvider;

    public final Provider<PreferenceStore> errorHandlerProvider;

    public final Provider<CallStateDetectionHelper> featureToggleProvider;

    /**
     * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
     * instead of silently crossing dependencies.
     */
    public PromotionPresenterFactory(Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> dataManagerProvider, Provider<PeekBalanceHelper> schedulerProvider, Provider<TealiumInitializer> resourceProvider, Provider<MelvaVoUtil> preferencesProvider, Provider<SplashResponseParser> analyticsProvider, Provider<FeatureFlagProvider> eventBusProvider, Provider<PostLoginHelper> sessionProvider, Provider<CustomerSessionManager> configProvider, Provider<PreferenceStore> errorHandlerProvider, Provider<CallStateDetectionHelper> featureToggleProvider) {
        // Only assignments happen here and no provider is called, so a provider that throws first
        // fails inside get().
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
     * Static entry point with the same argument order as the constructor; it adds nothing beyond
     * the new call.
     */
    public static PromotionPresenterFactory create(Provider<ApiDelegate> baseRepositoryProvider, Provider<BooleanFlag> dataManagerProvider, Provider<PeekBalanceHelper> schedulerProvider, Provider<TealiumInitializer> resourceProvider, Provider<MelvaVoUtil> preferencesProvider, Provider<SplashResponseParser> analyticsProvider, Provider<FeatureFlagProvider> eventBusProvider, Provider<PostLoginHelper> sessionProvider, Provider<CustomerSessionManager> configProvider, Provider<PreferenceStore> errorHandlerProvider, Provider<CallStateDetectionHelper> featureToggleProvider) {
        return new PromotionPresenterFactory(baseRepositoryProvider, dataManagerProvider, schedulerProvider, resourceProvider, preferencesProvider, analyticsProvider, eventBusProvider, sessionProvider, configProvider, errorHandlerProvider, featureToggleProvider);
    }

    /**
     * Builds a presenter with only its ApiDelegate; the ten setter-injected members stay unset
     * unless the caller sets them afterwards, as get() does.
     */
    public static PromotionPresenter newInstance(ApiDelegate baseRepository) {
        return new PromotionPresenter(baseRepository);
    }

    @Override
    public PromotionPresenter get() {
        // The constructor must run first because every setter below needs the instance; each
        // setter then takes its own provider value.
        PromotionPresenter instance = newInstance(baseRepositoryProvider.get());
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
