package fxrates.ui;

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

import provider.Provider2;

import factory.InstanceFactory;

import featureflag.FeatureFlagProvider;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

/**
 * Builds an FxRatePresenter. Every provider's get() is called on each get(), so each presenter
 * receives whatever the providers return at that moment.
 */
public final class FxRatePresenterFactory implements InstanceFactory<FxRatePresenter> {
    /**
     * Providers are bound by their position in the constructor and in create(). The field names do
     * not describe the held types, so rely on the type when reordering.
     */
    public final Provider2<ApiDelegate> repositoryProvider;

    public final Provider2<BooleanFlag> validatorProvider;

    public final Provider2<PeekBalanceHelper> cacheProvider;

    public final Provider2<TealiumInitializer> configProvider;

    public final Provider2<MelvaVoUtil> featureProvider;

    public final Provider2<SplashResponseParser> errorProvider;

    public final Provider2<FeatureFlagProvider> analyticsProvider;

    public final Provider2<PostLoginHelper> trackerProvider;

    public final Provider2<CustomerSessionManager> schedulerProvider;

    public final Provider2<PreferenceStore> resourceProvider;

    public final Provider2<CallStateDetectionHelper> clockProvider;

    public FxRatePresenterFactory(Provider2<ApiDelegate> repositoryProvider,
                                  Provider2<BooleanFlag> validatorProvider,
                                  Provider2<PeekBalanceHelper> cacheProvider,
                                  Provider2<TealiumInitializer> configProvider,
                                  Provider2<MelvaVoUtil> featureProvider,
                                  Provider2<SplashResponseParser> errorProvider,
                                  Provider2<FeatureFlagProvider> analyticsProvider,
                                  Provider2<PostLoginHelper> trackerProvider,
                                  Provider2<CustomerSessionManager> schedulerProvider,
                                  Provider2<PreferenceStore> resourceProvider,
                                  Provider2<CallStateDetectionHelper> clockProvider) {
        this.repositoryProvider = repositoryProvider;
        this.validatorProvider = validatorProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.featureProvider = featureProvider;
        this.errorProvider = errorProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;

       this.resourceProvider = resourceProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public FxRatePresenter get() {
        // The constructor sets only the repository. The base members are injected afterwards, one
        // provider each, in the order shown.
        FxRatePresenter instance = newFxRatePresenter(repositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, validatorProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, cacheProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, configProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, featureProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, errorProvider.get());
        BaseMembersInjector.setFlagProvider(instance, analyticsProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, trackerProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, schedulerProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, resourceProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, clockProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor. The arguments must keep the constructor's
     * order.
     */
    public static FxRatePresenterFactory create(Provider2<ApiDelegate> repositoryProvider,
                                                Provider2<BooleanFlag> validatorProvider,
                                                Provider2<PeekBalanceHelper> cacheProvider,
                                                Provider2<TealiumInitializer> configProvider,
                                                Provider2<MelvaVoUtil> featureProvider,
                                                Provider2<SplashResponseParser> errorProvider,
                                                Provider2<FeatureFlagProvider> analyticsProvider,
                                                Provider2<PostLoginHelper> trackerProvider,
                                                Provider2<CustomerSessionManager> schedulerProvider,
                                                Provider2<PreferenceStore> resourceProvider,
                                                Provider2<CallStateDetectionHelper> clockProvider) {
        return new FxRatePresenterFactory(repositoryProvider, validatorProvider, cacheProvider, configProvider, featureProvider, errorProvider, analyticsProvider, trackerProvider, schedulerProvider, resourceProvider, clockProvider);
    }

    /**
     * Builds a presenter without the base members. Use get() to obtain a fully injected instance.
     */
    public static FxRatePresenter newFxRatePresenter(ApiDelegate repo) {
        return new FxRatePresenter(repo);
    }
}
