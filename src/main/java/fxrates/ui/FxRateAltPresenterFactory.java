/*
 * Dagger factory that builds a new FxRateAltPresenter on each get(). It constructs the presenter
 * with the ApiDelegate from the first provider, then passes one value from each of the other ten
 * providers to a BaseMembersInjector setter. Providers are fixed at construction, and create
 * offers the same construction as a static call. newFxRateAltPresenter is the bare constructor,
 * without the member setters.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

public final class FxRateAltPresenterFactory implements Factory<FxRateAltPresenter> {
    /**
     * The only dependency used at construction; its get() is called once per presenter built.
     */
    public final Provider<ApiDelegate> repositoryProvider;

    /**
     * Field names do not match their types, so go by the type: this one yields the BooleanFlag
     * given to setCalnoVelManageAlertsHelper.
     */
    public final Provider<BooleanFlag> validatorProvider;

    /**
     * Feeds setPreLoginUtility.
     */
    public final Provider<PeekBalanceHelper> cacheProvider;

    /**
     * Feeds setTealiumUtil.
     */
    public final Provider<TealiumInitializer> configProvider;

    /**
     * Feeds setMelvavoUtil.
     */
    public final Provider<MelvaVoUtil> featureProvider;

    /**
     * Feeds setSplashOffloadUtils.
     */
    public final Provider<SplashResponseParser> errorProvider;

    /**
     * Feeds setFlagProvider.
     */
    public final Provider<FeatureFlagProvider> analyticsProvider;

    /**
     * Feeds setPreDashboardUtilty.
     */
    public final Provider<PostLoginHelper> trackerProvider;

    /**
     * Feeds setCustomerInfoProvider.
     */
    public final Provider<CustomerSessionManager> schedulerProvider;

    /**
     * Feeds setPersonalisationHelper.
     */
    public final Provider<PreferenceStore> resourceProvider;

    /**
     * Feeds setCallStateDetectionHelper.
     */
    public final Provider<CallStateDetectionHelper> clockProvider;

    /**
     * Only stores the providers; none of their get() methods runs until get() is called on this
     * factory.
     */
    public FxRateAltPresenterFactory(Provider<ApiDelegate> repositoryProvider,
                                     Provider<BooleanFlag> validatorProvider,
                                     Provider<PeekBalanceHelper> cacheProvider,
                                     Provider<TealiumInitializer> configProvider,
                                     Provider<MelvaVoUtil> featureProvider,
                                     Provider<SplashResponseParser> errorProvider,
                                     Provider<FeatureFlagProvider> analyticsProvider,
                                     Provider<PostLoginHelper> trackerProvider,
                                     Provider<CustomerSessionManager> schedulerProvider,
                                     Provider<PreferenceStore> resourceProvider,
                                     Provider<CallStateDetectionHelper> clockProvider) {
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
    public FxRateAltPresenter get() {
        // The repository must go in through the constructor, which stores it as baseRepository;
        // the remaining ten values are set afterwards, one provider get() each, so whether they
        // are shared or fresh depends on the providers.
        FxRateAltPresenter instance = newFxRateAltPresenter(repositoryProvider.get());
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
     * Arguments follow the constructor's order; every provider type differs, so a misordered call
     * fails to compile.
     */
    public static FxRateAltPresenterFactory create(Provider<ApiDelegate> repositoryProvider,
                                                   Provider<BooleanFlag> validatorProvider,
                                                   Provider<PeekBalanceHelper> cacheProvider,
                                                   Provider<TealiumInitializer> configProvider,
                                                   Provider<MelvaVoUtil> featureProvider,
                                                   Provider<SplashResponseParser> errorProvider,
                                                   Provider<FeatureFlagProvider> analyticsProvider,
                                                   Provider<PostLoginHelper> trackerProvider,
                                                   Provider<CustomerSessionManager> schedulerProvider,
                                                   Provider<PreferenceStore> resourceProvider,
                                                   Provider<CallStateDetectionHelper> clockProvider) {
        return new FxRateAltPresenterFactory(repositoryProvider, validatorProvider, cacheProvider, configProvider, featureProvider, errorProvider, analyticsProvider, trackerProvider, schedulerProvider, resourceProvider, clockProvider);
    }

    /**
     * Gives a presenter with only the repository set; a caller using it directly gets none of the
     * ten members that get() sets.
     */
    public static FxRateAltPresenter newFxRateAltPresenter(ApiDelegate repo) {
        return new FxRateAltPresenter(repo);
    }
}
