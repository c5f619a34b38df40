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

import featureflag.FeatureFlagProvider;

import inject.Provider2;

import di.Factory;

/**
 * Each get() builds a new BaseRepositoryPresenter and asks all eleven providers once. Nothing is
 * cached between calls.
 */
public final class PresenterFactory implements Factory<BaseRepositoryPresenter> {
    /**
     * Field names do not follow the types they hold. get() shows which BaseMembersInjector setter
     * each provider feeds.
     */
    public final Provider2<ApiDelegate> repositoryProvider;

    public final Provider2<BooleanFlag> gatewayProvider;

    public final Provider2<PeekBalanceHelper> navigatorProvider;

    public final Provider2<TealiumInitializer> dataServiceProvider;

    public final Provider2<MelvaVoUtil> resourceProvider;

    public final Provider2<SplashResponseParser> cacheProvider;

    public final Provider2<FeatureFlagProvider> analyticsProvider;

    public final Provider2<PostLoginHelper> settingsProvider;

    public final Provider2<CustomerSessionManager> configProvider;

    public final Provider2<PreferenceStore> sessionProvider;

    public final Provider2<CallStateDetectionHelper> tokenProvider;

    public PresenterFactory(Provider2<ApiDelegate> repositoryProvider, Provider2<BooleanFlag> gatewayProvider, Provider2<PeekBalanceHelper> navigatorProvider, Provider2<TealiumInitializer> dataServiceProvider, Provider2<MelvaVoUtil> resourceProvider, Provider2<SplashResponseParser> cacheProvider, Provider2<FeatureFlagProvider> analyticsProvider, Provider2<PostLoginHelper> settingsProvider, Provider2<CustomerSessionManager> configProvider, Provider2<PreferenceStore> sessionProvider, Provider2<CallStateDetectionHelper> tokenProvider) {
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

    /**
     * Equivalent to calling the constructor with the same eleven providers in the same order.
     */
    public static PresenterFactory create(Provider2<ApiDelegate> repositoryProvider, Provider2<BooleanFlag> gatewayProvider, Provider2<PeekBalanceHelper> navigatorProvider, Provider2<TealiumInitializer> dataServiceProvider, Provider2<MelvaVoUtil> resourceProvider, Provider2<SplashResponseParser> cacheProvider, Provider2<FeatureFlagProvider> analyticsProvider, Provider2<PostLoginHelper> settingsProvider, Provider2<CustomerSessionManager> configProvider, Provider2<PreferenceStore> sessionProvider, Provider2<CallStateDetectionHelper> tokenProvider) {
        return new PresenterFactory(repositoryProvider, gatewayProvider, navigatorProvider, dataServiceProvider, resourceProvider, cacheProvider, analyticsProvider, settingsProvider, configProvider, sessionProvider, tokenProvider);
    }

    /**
     * Builds the presenter without member injection. Only get() sets the ten helpers.
     */
    public static BaseRepositoryPresenter createPresenter(ApiDelegate repository) {
        return new BaseRepositoryPresenter(repository);
    }

    @Override
    public BaseRepositoryPresenter get() {
        // The repository is a constructor argument. The other ten values are set on the finished
        // instance afterwards.
        BaseRepositoryPresenter instance = createPresenter(repositoryProvider.get());
        // gatewayProvider supplies the BooleanFlag for the unified inbox alerts helper.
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
        return instance;
    }
}
