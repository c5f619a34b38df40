/*
 * Builds a new OetActivationPresenterImpl on each get(), despite the Holdings name. The
 * ApiDelegate and WealthRepository providers feed the constructor, and the next ten are resolved
 * and passed to BaseMembersInjector setters. The NavigatorFacade provider is then written into
 * appBridgeProvider through HoldingsMembersInjector. Field names speak of repositories, services
 * and flags but do not match their generic types, so wiring must follow the types. Providers are
 * stored untouched and called only inside get().
 */
package app.wealth.injection;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.lorsatix.sg.solvaza.NavigatorFacade;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import flags.FeatureFlagProvider;

import cp0.MelvaVoUtil;

public final class HoldingsPresenterFactory implements Factory<OetActivationPresenterImpl> {
    /**
     * Supplies the ApiDelegate passed to the constructor as baseRepository.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;

    public final Provider<WealthRepository> wealthRepositoryProvider;

    /**
     * Carries the BooleanFlag for setCalnoVelManageAlertsHelper, not an account repository.
     */
    public final Provider<BooleanFlag> accountRepositoryProvider;

    /**
     * Carries the PeekBalanceHelper for setPreLoginUtility.
     */
    public final Provider<PeekBalanceHelper> transactionRepositoryProvider;

    public final Provider<TealiumInitializer> profileRepositoryProvider;

    /**
     * Carries the MelvaVoUtil for setMelvavoUtil.
     */
    public final Provider<MelvaVoUtil> configRepositoryProvider;

    /**
     * Carries the SplashResponseParser for setSplashOffloadUtils.
     */
    public final Provider<SplashResponseParser> marketRepositoryProvider;

    /**
     * Carries the FeatureFlagProvider for setFlagProvider.
     */
    public final Provider<FeatureFlagProvider> errorHandlerProvider;

    /**
     * Carries the PostLoginHelper for setPreDashboardUtilty.
     */
    public final Provider<PostLoginHelper> documentRepositoryProvider;

    /**
     * Carries the CustomerSessionManager for setCustomerInfoProvider.
     */
    public final Provider<CustomerSessionManager> portfolioRepositoryProvider;

    /**
     * Carries the PreferenceStore for setPersonalisationHelper.
     */
    public final Provider<PreferenceStore> trackingServiceProvider;

    /**
     * Carries the CallStateDetectionHelper for setCallStateDetectionHelper.
     */
    public final Provider<CallStateDetectionHelper> featureFlagsProvider;

    /**
     * Supplies the NavigatorFacade that ends up in appBridgeProvider, not in a field named
     * navigator.
     */
    public final Provider<NavigatorFacade> navigatorProvider;

    /**
     * Keeps all thirteen providers as given; nothing is resolved until get().
     */
    public HoldingsPresenterFactory(
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<WealthRepository> wealthRepositoryProvider,
            Provider<BooleanFlag> accountRepositoryProvider,
            Provider<PeekBalanceHelper> transactionRepositoryProvider,
            Provider<TealiumInitializer> profileRepositoryProvider,
            Provider<MelvaVoUtil> configRepositoryProvider,
            Provider<SplashResponseParser> marketRepositoryProvider,
            Provider<FeatureFlagProvider> errorHandlerProvider,
            Provider<PostLoginHelper> documentRepositoryProvider,
            Provider<CustomerSessionManager> portfolioRepositoryProvider,
            Provider<PreferenceStore> trackingServiceProvider,
            Provider<CallStateDetectionHelper> featureFlagsProvider,
            Provider<NavigatorFacade> navigatorProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.wealthRepositoryProvider = wealthRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.transactionRepositoryProvider = transactionRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.portfolioRepositoryProvider = portfolioRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public OetActivationPresenterImpl get() {
        // The presenter must exist before any setter runs, so the constructor call comes first and
        // resolves only the first two providers.
        OetActivationPresenterImpl instance =
                createPresenter(baseRepositoryProvider.get(), wealthRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance,
                accountRepositoryProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance,
                transactionRepositoryProvider.get());
        BaseMembersInjector.setTealiumUtil(instance,
                profileRepositoryProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance,
                configRepositoryProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance,
                marketRepositoryProvider.get());
        BaseMembersInjector.setFlagProvider(instance,
                errorHandlerProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance,
                documentRepositoryProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance,
                portfolioRepositoryProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance,
                trackingServiceProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance,
                featureFlagsProvider.get());
        // The navigator is injected last, after the base members, through the holdings injector
        // that targets this presenter type.
        HoldingsMembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * All thirteen provider types differ, so passing them out of the constructor's order fails to
     * compile.
     */
    public static HoldingsPresenterFactory create(
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<WealthRepository> wealthRepositoryProvider,
            Provider<BooleanFlag> accountRepositoryProvider,
            Provider<PeekBalanceHelper> transactionRepositoryProvider,
            Provider<TealiumInitializer> profileRepositoryProvider,
            Provider<MelvaVoUtil> configRepositoryProvider,
            Provider<SplashResponseParser> marketRepositoryProvider,
            Provider<FeatureFlagProvider> errorHandlerProvider,
            Provider<PostLoginHelper> documentRepositoryProvider,
            Provider<CustomerSessionManager> portfolioRepositoryProvider,
            Provider<PreferenceStore> trackingServiceProvider,
            Provider<CallStateDetectionHelper> featureFlagsProvider,
            Provider<NavigatorFacade> navigatorProvider) {
        return new HoldingsPresenterFactory(baseRepositoryProvider, wealthRepositoryProvider, accountRepositoryProvider, transactionRepositoryProvider, profileRepositoryProvider, configRepositoryProvider, marketRepositoryProvider, errorHandlerProvider, documentRepositoryProvider, portfolioRepositoryProvider, trackingServiceProvider, featureFlagsProvider, navigatorProvider);
    }

    /**
     * Creates the presenter from its two constructor dependencies alone, without the eleven
     * injector calls that get() applies.
     */
    public static OetActivationPresenterImpl createPresenter(ApiDelegate baseRepository,
            WealthRepository wealthRepository) {
        return new OetActivationPresenterImpl(baseRepository, wealthRepository);
    }
}
