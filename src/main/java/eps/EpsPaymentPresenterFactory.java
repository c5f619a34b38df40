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
import hj1.a_2;
import pi1.e_2;
import flags.FeatureFlagProvider;

/**
 * Builds an EpsPaymentPresenterImpl from eleven dependencies. Field names do not describe their
 * types: serviceProvider holds BooleanFlag and tracerProvider holds CallStateDetectionHelper, so
 * go by the declared type when wiring.
 */
public final class EpsPaymentPresenterFactory implements e_2<EpsPaymentPresenterImpl> {
    public final a_2<ApiDelegate> baseRepositoryProvider;
    public final a_2<BooleanFlag> serviceProvider;
    public final a_2<PeekBalanceHelper> configProvider;
    public final a_2<TealiumInitializer> helperProvider;
    public final a_2<MelvaVoUtil> schedulerProvider;
    public final a_2<SplashResponseParser> appProvider;
    public final a_2<FeatureFlagProvider> repositoryProvider;
    public final a_2<PostLoginHelper> handlerProvider;
    public final a_2<CustomerSessionManager> mapperProvider;
    public final a_2<PreferenceStore> formatterProvider;
    public final a_2<CallStateDetectionHelper> tracerProvider;

    /**
     * Parameters are bound by position, not by name. The fourth parameter, named
     * schedulerProvider, is stored in helperProvider, and most others cross over the same way.
     * Keep the parameter type order in step with create() and get().
     */
    public EpsPaymentPresenterFactory(
            a_2<ApiDelegate> baseRepositoryProvider,
            a_2<BooleanFlag> serviceProvider,
            a_2<PeekBalanceHelper> configProvider,
            a_2<TealiumInitializer> schedulerProvider,
            a_2<MelvaVoUtil> repositoryProvider,
            a_2<SplashResponseParser> tracerProvider,
            a_2<FeatureFlagProvider> formatterProvider,
            a_2<PostLoginHelper> mapperProvider,
            a_2<CustomerSessionManager> handlerProvider,
            a_2<PreferenceStore> appProvider,
            a_2<CallStateDetectionHelper> helperProvider) {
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
     * Passes its arguments straight through in the same order. The types fix that order, and the
     * names here line up with nothing else.
     */
    public static EpsPaymentPresenterFactory create(
            a_2<ApiDelegate> myBaseRepositoryProvider,
            a_2<BooleanFlag> appRepositoryProvider,
            a_2<PeekBalanceHelper> myAppProvider,
            a_2<TealiumInitializer> helperProvider,
            a_2<MelvaVoUtil> mybaseSchedulerProvider,
            a_2<SplashResponseParser> myviewConfigProvider,
            a_2<FeatureFlagProvider> myBaseSchedulerProvider,
            a_2<PostLoginHelper> rxnetworkProvider,
            a_2<CustomerSessionManager> appProvider,
            a_2<PreferenceStore> viewConfigProvider,
            a_2<CallStateDetectionHelper> schedulerProvider) {
        return new EpsPaymentPresenterFactory(
                myBaseRepositoryProvider,
                appRepositoryProvider, myAppProvider, helperProvider,
                mybaseSchedulerProvider, myviewConfigProvider,
                myBaseSchedulerProvider, rxnetworkProvider,
                appProvider, viewConfigProvider, schedulerProvider
        );
    }

    /**
     * Only the repository goes through the constructor. The other ten values are set afterwards in
     * get().
     */
    public static EpsPaymentPresenterImpl newInstance(ApiDelegate myBaseRepository) {
        return new EpsPaymentPresenterImpl(myBaseRepository);
    }

    /**
     * Each call makes a new presenter and calls get() once on every field. The ten setters take
     * values of distinct types, so each one must receive the field whose declared type matches it.
     */
    @Override
    public EpsPaymentPresenterImpl get() {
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
