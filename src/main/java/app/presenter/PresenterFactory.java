/*
 * Dagger factory that builds a BaseRepositoryPresenter and fills in its base-class dependencies.
 * It keeps eleven providers. get() asks the ApiDelegate provider for the constructor argument,
 * then passes one value from each of the other ten providers to a BaseMembersInjector setter. Each
 * get() call builds a new presenter and calls get() once on every provider. createPresenter builds
 * a presenter with no member injection.
 */
package app.presenter;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import accountopening.PreferenceStore;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<BaseRepositoryPresenter> {
    public final Provider<ApiDelegate> repositoryProvider;

    /**
     * Supplies the BooleanFlag that get() passes to setCalnoVelManageAlertsHelper. Each provider
     * field below is likewise tied to one setter only by its line in get().
     */
    public final Provider<BooleanFlag> gatewayProvider;

    public final Provider<PeekBalanceHelper> navigatorProvider;

    public final Provider<TealiumInitializer> dataServiceProvider;

    public final Provider<MelvaVoUtil> resourceProvider;

    public final Provider<SplashResponseParser> cacheProvider;

    public final Provider<FeatureFlagProvider> analyticsProvider;

    public final Provider<PostLoginHelper> settingsProvider;

    public final Provider<CustomerSessionManager> configProvider;

    public final Provider<PreferenceStore> sessionProvider;

    public final Provider<CallStateDetectionHelper> tokenProvider;

    /**
     * Arguments are stored as given, and create takes them in the same order. Ten of the eleven
     * parameters differ only by type, so the argument order matters.
     */
    public PresenterFactory(Provider<ApiDelegate> repositoryProvider, Provider<BooleanFlag> gatewayProvider, Provider<PeekBalanceHelper> navigatorProvider, Provider<TealiumInitializer> dataServiceProvider, Provider<MelvaVoUtil> resourceProvider, Provider<SplashResponseParser> cacheProvider, Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> settingsProvider, Provider<CustomerSessionManager> configProvider, Provider<PreferenceStore> sessionProvider, Provider<CallStateDetectionHelper> tokenProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
        this.navigatorProvider = navigatorProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.resourceProvider = resourceProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
    }

    public static PresenterFactory create(Provider<ApiDelegate> repositoryProvider, Provider<BooleanFlag> gatewayProvider, Provider<PeekBalanceHelper> navigatorProvider, Provider<TealiumInitializer> dataServiceProvider, Provider<MelvaVoUtil> resourceProvider, Provider<SplashResponseParser> cacheProvider, Provider<FeatureFlagProvider> analyticsProvider, Provider<PostLoginHelper> settingsProvider, Provider<CustomerSessionManager> configProvider, Provider<PreferenceStore> sessionProvider, Provider<CallStateDetectionHelper> tokenProvider) {
        return new PresenterFactory(repositoryProvider, gatewayProvider, navigatorProvider, dataServiceProvider, resourceProvider, cacheProvider, analyticsProvider, settingsProvider, configProvider, sessionProvider, tokenProvider);
    }

    /**
     * Builds without calling any BaseMembersInjector setter, so the injected helpers are not set
     * here.
     */
    public static BaseRepositoryPresenter createPresenter(ApiDelegate repository) {
        return new BaseRepositoryPresenter(repository);
    }

    @Override
    public BaseRepositoryPresenter get() {
        // The constructor needs the repository, so it is fetched first. The remaining providers
        // are read only after the instance exists.
        BaseRepositoryPresenter instance = createPresenter(repositoryProvider.get());
        // Setters run in this fixed order, with one provider get() each. Changing a provider field
        // means changing its matching line here too.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, gatewayProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, navigatorProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, dataServiceProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, resourceProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, cacheProvider.get());
        BaseMembersInjector.setFlagProvider(instance, analyticsProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, settingsProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, configProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, sessionProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, tokenProvider.get());
        // Nothing is cached, so callers that want one shared presenter must keep this instance.
        return instance;
    }
}
