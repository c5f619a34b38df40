/*
 * Builds EpsPaymentPresenterImpl instances for Dagger. It holds eleven providers, passes the
 * ApiDelegate one to the presenter's constructor, then hands each of the other ten to a
 * BaseMembersInjector setter on the new instance. create and the constructor only store providers,
 * so nothing is resolved until get is called. Each get call asks every provider for a value, so
 * whether shared objects are reused depends on how those providers are scoped.
 */
package eps;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import app.prelogin.PeekBalanceHelper;
import callstate.CallStateDetectionHelper;
import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import cp0.MelvaVoUtil;
import javax.inject.Provider;
import dagger.internal.Factory;
import flags.FeatureFlagProvider;

public final class EpsPaymentPresenterFactory implements Factory<EpsPaymentPresenterImpl> {
    /**
     * Each field's Provider type decides which BaseMembersInjector setter in get receives its
     * value; the field names don't describe their contents.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;
    public final Provider<BooleanFlag> serviceProvider;
    public final Provider<PeekBalanceHelper> configProvider;
    public final Provider<TealiumInitializer> helperProvider;
    public final Provider<MelvaVoUtil> schedulerProvider;
    public final Provider<SplashResponseParser> appProvider;
    public final Provider<FeatureFlagProvider> repositoryProvider;
    public final Provider<PostLoginHelper> handlerProvider;
    public final Provider<CustomerSessionManager> mapperProvider;
    public final Provider<PreferenceStore> formatterProvider;
    public final Provider<CallStateDetectionHelper> tracerProvider;

    /**
     * Arguments are taken by position and type: each one is stored in the field of the same
     * Provider type, so parameter names differ from the fields they fill. For example,
     * schedulerProvider lands in helperProvider and is later passed to setTealiumUtil. Keep the
     * argument order matching create's call when editing.
     */
    public EpsPaymentPresenterFactory(
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<BooleanFlag> serviceProvider,
            Provider<PeekBalanceHelper> configProvider,
            Provider<TealiumInitializer> schedulerProvider,
            Provider<MelvaVoUtil> repositoryProvider,
            Provider<SplashResponseParser> tracerProvider,
            Provider<FeatureFlagProvider> formatterProvider,
            Provider<PostLoginHelper> mapperProvider,
            Provider<CustomerSessionManager> handlerProvider,
            Provider<PreferenceStore> appProvider,
            Provider<CallStateDetectionHelper> helperProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.helperProvider = schedulerProvider;
        this.schedulerProvider = repositoryProvider;
        this.appProvider = tracerProvider;
        this.repositoryProvider = formatterProvider;
        this.handlerProvider = mapperProvider;
        this.mapperProvider = handlerProvider;
        this.formatterProvider = appProvider;
        this.tracerProvider = helperProvider;
    }

    /**
     * Forwards its eleven providers to the constructor in the same order, so reordering parameters
     * here or there changes which provider fills which field.
     */
    public static EpsPaymentPresenterFactory create(
            Provider<ApiDelegate> myBaseRepositoryProvider,
            Provider<BooleanFlag> appRepositoryProvider,
            Provider<PeekBalanceHelper> myAppProvider,
            Provider<TealiumInitializer> helperProvider,
            Provider<MelvaVoUtil> mybaseSchedulerProvider,
            Provider<SplashResponseParser> myviewConfigProvider,
            Provider<FeatureFlagProvider> myBaseSchedulerProvider,
            Provider<PostLoginHelper> rxnetworkProvider,
            Provider<CustomerSessionManager> appProvider,
            Provider<PreferenceStore> viewConfigProvider,
            Provider<CallStateDetectionHelper> schedulerProvider) {
        return new EpsPaymentPresenterFactory(
                myBaseRepositoryProvider,
                appRepositoryProvider, myAppProvider, helperProvider,
                mybaseSchedulerProvider, myviewConfigProvider,
                myBaseSchedulerProvider, rxnetworkProvider,
                appProvider, viewConfigProvider, schedulerProvider
        );
    }

    /**
     * Builds the presenter with only its constructor dependency, leaving the base members unset
     * until they are injected.
     */
    public static EpsPaymentPresenterImpl newInstance(ApiDelegate myBaseRepository) {
        return new EpsPaymentPresenterImpl(myBaseRepository);
    }

    @Override
    public EpsPaymentPresenterImpl get() {
        // The presenter is constructed first because the setters below need an existing instance;
        // each following line resolves one provider and injects its value.
        EpsPaymentPresenterImpl instance = newInstance(baseRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, serviceProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, configProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, helperProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, schedulerProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, appProvider.get());
        BaseMembersInjector.setFlagProvider(instance, repositoryProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, handlerProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, mapperProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, formatterProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, tracerProvider.get());
        return instance;
    }
}
