/*
 * Builds PresentmentPresenter instances for dependency injection. The factory holds fourteen
 * providers. Each get call creates a presenter from the Gson and ApiDelegate values, then fills
 * base presenter members through BaseMembersInjector and this presenter's own two fields through
 * PresentmentPresenterInjector. The pairings in get, not the provider field names, show where each
 * provider's value goes.
 */
package app.stocks.presentment2;

import javax.inject.Provider;

import dagger.internal.Factory;

import dashboard.quicklinks.DisplayFormatter;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import accountopening.PreferenceStore;
import app.api2.ApiDelegate;
import callstate.CallStateDetectionHelper;
import flags.FeatureFlagProvider;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import cp0.MelvaVoUtil;
import app.support.FeatureFlags2;
import app.support.TealiumInitializer;

public final class PresentmentPresenterFactory implements Factory<PresentmentPresenter> {
    public final Provider<Gson> gsonProvider;

    public final Provider<ApiDelegate> baseRepositoryProvider;

    /**
     * Supplies the BooleanFlag given to setCalnoVelManageAlertsHelper.
     */
    public final Provider<BooleanFlag> offerRepositoryProvider;

    /**
     * Supplies the PeekBalanceHelper given to setPreLoginUtility.
     */
    public final Provider<PeekBalanceHelper> marketDataProvider;

    /**
     * Supplies the TealiumInitializer given to setTealiumUtil.
     */
    public final Provider<TealiumInitializer> sessionProvider;

    /**
     * Supplies the MelvaVoUtil given to setMelvavoUtil.
     */
    public final Provider<MelvaVoUtil> configProvider;

    /**
     * Supplies the SplashResponseParser given to setSplashOffloadUtils.
     */
    public final Provider<SplashResponseParser> tabProvider;

    /**
     * Supplies the FeatureFlagProvider given to setFlagProvider.
     */
    public final Provider<FeatureFlagProvider> quoteProvider;

    /**
     * Supplies the PostLoginHelper given to setPreDashboardUtilty.
     */
    public final Provider<PostLoginHelper> userProvider;

    /**
     * Supplies the CustomerSessionManager given to setCustomerInfoProvider.
     */
    public final Provider<CustomerSessionManager> featureProvider;

    /**
     * Supplies the PreferenceStore given to setPersonalisationHelper.
     */
    public final Provider<PreferenceStore> navigatorProvider;

    public final Provider<CallStateDetectionHelper> trackerProvider;

    /**
     * Supplies the DisplayFormatter stored in the presenter's analytics field.
     */
    public final Provider<DisplayFormatter> analyticsProvider;

    /**
     * Supplies the FeatureFlags2 stored as sessionManager, which fetchPresentment reads.
     */
    public final Provider<FeatureFlags2> repositoryProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get runs.
     */
    public PresentmentPresenterFactory(Provider<Gson> gsonProvider,
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<BooleanFlag> offerRepositoryProvider,
            Provider<PeekBalanceHelper> marketDataProvider,
            Provider<TealiumInitializer> sessionProvider,
            Provider<MelvaVoUtil> configProvider,
            Provider<SplashResponseParser> tabProvider,
            Provider<FeatureFlagProvider> quoteProvider,
            Provider<PostLoginHelper> userProvider,
            Provider<CustomerSessionManager> featureProvider,
            Provider<PreferenceStore> navigatorProvider,
            Provider<CallStateDetectionHelper> trackerProvider,
            Provider<DisplayFormatter> analyticsProvider,
            Provider<FeatureFlags2> repositoryProvider) {
        this.gsonProvider = gsonProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.marketDataProvider = marketDataProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.tabProvider = tabProvider;
        this.quoteProvider = quoteProvider;
        this.userProvider = userProvider;
        this.featureProvider = featureProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static creation entry that takes the providers in the constructor's order; keep both
     * parameter lists aligned when adding a provider.
     */
    public static PresentmentPresenterFactory create(Provider<Gson> gsonProvider,
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<BooleanFlag> offerRepositoryProvider,
            Provider<PeekBalanceHelper> marketDataProvider,
            Provider<TealiumInitializer> sessionProvider,
            Provider<MelvaVoUtil> configProvider,
            Provider<SplashResponseParser> tabProvider,
            Provider<FeatureFlagProvider> quoteProvider,
            Provider<PostLoginHelper> userProvider,
            Provider<CustomerSessionManager> featureProvider,
            Provider<PreferenceStore> navigatorProvider,
            Provider<CallStateDetectionHelper> trackerProvider,
            Provider<DisplayFormatter> analyticsProvider,
            Provider<FeatureFlags2> repositoryProvider) {
        return new PresentmentPresenterFactory(gsonProvider, baseRepositoryProvider, offerRepositoryProvider, marketDataProvider, sessionProvider, configProvider, tabProvider, quoteProvider, userProvider, featureProvider, navigatorProvider, trackerProvider, analyticsProvider, repositoryProvider);
    }

    /**
     * Builds a presenter with only its constructor values; the injected members stay unset until
     * get sets them.
     */
    public static PresentmentPresenter newPresenter(Gson gson, ApiDelegate baseRepository) {
        return new PresentmentPresenter(gson, baseRepository);
    }

    @Override
    public PresentmentPresenter get() {
        PresentmentPresenter instance = newPresenter(gsonProvider.get(), baseRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, offerRepositoryProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, marketDataProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, configProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, tabProvider.get());
        BaseMembersInjector.setFlagProvider(instance, quoteProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, userProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, featureProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, navigatorProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, trackerProvider.get());
        // The presenter's own fields are set last. fetchPresentment needs sessionManager, so the
        // presenter is ready only after get returns.
        PresentmentPresenterInjector.injectAnalytics(instance, analyticsProvider.get());
        PresentmentPresenterInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }
}
