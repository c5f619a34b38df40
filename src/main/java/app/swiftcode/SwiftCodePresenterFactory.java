/*
 * Dagger factory that assembles a SwiftCodePresenter from eleven providers. get() passes the
 * ApiDelegate to the constructor and then hands the other ten values to BaseMembersInjector
 * setters, calling get() on each provider once per presenter. Which provider feeds which setter is
 * fixed only by the code in get(), not by the field names. When a dependency is added, create, the
 * constructor and get() must therefore stay in the same order.
 */
package app.swiftcode;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import accountopening.PreferenceStore;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import flags.FeatureFlagProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SwiftCodePresenterFactory implements Factory<SwiftCodePresenter> {
    public final Provider<ApiDelegate> repositoryProvider;
    public final Provider<BooleanFlag> serviceProvider;
    public final Provider<PeekBalanceHelper> rxProvider;
    public final Provider<TealiumInitializer> resourceProvider;
    public final Provider<MelvaVoUtil> storeProvider;
    public final Provider<SplashResponseParser> analyticsProvider;
    public final Provider<FeatureFlagProvider> cacheProvider;
    public final Provider<PostLoginHelper> paramsProvider;
    public final Provider<CustomerSessionManager> sessionProvider;
    public final Provider<PreferenceStore> networkProvider;
    public final Provider<CallStateDetectionHelper> formatterProvider;


    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public SwiftCodePresenterFactory(Provider<ApiDelegate> repositoryProvider, Provider<BooleanFlag> serviceProvider, Provider<PeekBalanceHelper> rxProvider, Provider<TealiumInitializer> resourceProvider, Provider<MelvaVoUtil> storeProvider, Provider<SplashResponseParser> analyticsProvider, Provider<FeatureFlagProvider> cacheProvider, Provider<PostLoginHelper> paramsProvider, Provider<CustomerSessionManager> sessionProvider, Provider<PreferenceStore> networkProvider, Provider<CallStateDetectionHelper> formatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.rxProvider = rxProvider;
        this.resourceProvider = resourceProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.paramsProvider = paramsProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Constructor injection comes first so that baseRepository is set before the setters run;
     * every call builds a new presenter, with no caching here.
     */
    @Override
    public SwiftCodePresenter get() {
        SwiftCodePresenter swiftCodePresenter = newPresenter(this.repositoryProvider.get());
        // The setter names differ from the provider field names, so match by type when editing:
        // this setter receives the BooleanFlag.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(swiftCodePresenter, this.serviceProvider.get());
        BaseMembersInjector.setPreLoginUtility(swiftCodePresenter, this.rxProvider.get());
        BaseMembersInjector.setTealiumUtil(swiftCodePresenter, this.resourceProvider.get());
        BaseMembersInjector.setMelvavoUtil(swiftCodePresenter, this.storeProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(swiftCodePresenter, this.analyticsProvider.get());
        BaseMembersInjector.setFlagProvider(swiftCodePresenter, this.cacheProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(swiftCodePresenter, this.paramsProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(swiftCodePresenter, this.sessionProvider.get());
        BaseMembersInjector.setPersonalisationHelper(swiftCodePresenter, this.networkProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(swiftCodePresenter, this.formatterProvider.get());
        return swiftCodePresenter;
    }

    /**
     * The eleventh argument, named provider, becomes formatterProvider; all arguments are passed
     * on in constructor order.
     */
    public static SwiftCodePresenterFactory create(Provider<ApiDelegate> repositoryProvider, Provider<BooleanFlag> serviceProvider, Provider<PeekBalanceHelper> rxProvider, Provider<TealiumInitializer> resourceProvider, Provider<MelvaVoUtil> storeProvider, Provider<SplashResponseParser> analyticsProvider, Provider<FeatureFlagProvider> cacheProvider, Provider<PostLoginHelper> paramsProvider, Provider<CustomerSessionManager> sessionProvider, Provider<PreferenceStore> networkProvider, Provider<CallStateDetectionHelper> provider) {
        return new SwiftCodePresenterFactory(repositoryProvider, serviceProvider, rxProvider, resourceProvider, storeProvider, analyticsProvider, cacheProvider, paramsProvider, sessionProvider, networkProvider, provider);
    }

    /**
     * Builds a presenter with only the repository set; it gets none of the ten setter dependencies
     * that get() adds.
     */
    public static SwiftCodePresenter newPresenter(ApiDelegate eapiRepository) {
        return new SwiftCodePresenter(eapiRepository);
    }
}
