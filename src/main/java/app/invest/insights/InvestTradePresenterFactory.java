/*
 * Dagger factory that builds a fully injected InvestTradePresenterImpl. create wraps the
 * providers, and get pulls one value from each provider per call. get passes three of those values
 * to the constructor, then writes the rest onto the new instance through the base members injector
 * and InvestTradePresenterMembersInjector. A presenter built with newInstance alone skips that
 * second step, so its injected fields stay unset until something fills them.
 */
package app.invest.insights;

import android.content.Context;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.portfolio.PortfolioRouter;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;
import flags.FeatureFlagProvider;

public final class InvestTradePresenterFactory implements Factory<InvestTradePresenterImpl> {
    /**
     * Each provider is asked for a fresh value on every get call. The first three feed the
     * constructor and the other eleven are injected after construction.
     */
    public final Provider<Context> contextProvider;

    public final Provider<ApiDelegate> apiDelegateProvider;

    public final Provider<WealthRepository> wealthRepositoryProvider;

    public final Provider<BooleanFlag> boolFlagProvider;

    public final Provider<PeekBalanceHelper> peekBalanceHelperProvider;

    public final Provider<TealiumInitializer> tealiumInitializerProvider;

    public final Provider<MelvaVoUtil> melvaVoUtilProvider;

    public final Provider<SplashResponseParser> splashResponseParserProvider;

    public final Provider<FeatureFlagProvider> featureFlagProvider;

    public final Provider<PostLoginHelper> postLoginHelperProvider;

    public final Provider<CustomerSessionManager> customerSessionManagerProvider;

    public final Provider<PreferenceStore> preferenceStoreProvider;

    public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

    public final Provider<PortfolioRouter> portfolioRouterProvider;

    /**
     * Only stores the providers and resolves none of them, so building the factory does not build
     * any dependency.
     */
    public InvestTradePresenterFactory(Provider<Context> contextProvider,
                                       Provider<ApiDelegate> apiDelegateProvider,
                                       Provider<WealthRepository> wealthRepositoryProvider,
                                       Provider<BooleanFlag> boolFlagProvider,
                                       Provider<PeekBalanceHelper> peekBalanceHelperProvider,
                                       Provider<TealiumInitializer> tealiumInitializerProvider,
                                       Provider<MelvaVoUtil> melvaVoUtilProvider,
                                       Provider<SplashResponseParser> splashResponseParserProvider,
                                       Provider<FeatureFlagProvider> featureFlagProvider,
                                       Provider<PostLoginHelper> postLoginHelperProvider,
                                       Provider<CustomerSessionManager> customerSessionManagerProvider,
                                       Provider<PreferenceStore> preferenceStoreProvider, Provider<CallStateDetectionHelper> callStateDetectionHelperProvider, Provider<PortfolioRouter> portfolioRouterProvider) {
        this.contextProvider = contextProvider;
        this.apiDelegateProvider = apiDelegateProvider;
        this.wealthRepositoryProvider = wealthRepositoryProvider;
        this.boolFlagProvider = boolFlagProvider;
        this.peekBalanceHelperProvider = peekBalanceHelperProvider;
        this.tealiumInitializerProvider = tealiumInitializerProvider;
        this.melvaVoUtilProvider = melvaVoUtilProvider;
        this.splashResponseParserProvider = splashResponseParserProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.postLoginHelperProvider = postLoginHelperProvider;
        this.customerSessionManagerProvider = customerSessionManagerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
        this.portfolioRouterProvider = portfolioRouterProvider;
    }

    /**
     * Static entry point for the generated component. It takes the fourteen providers in the same
     * order as the constructor.
     */
    public static InvestTradePresenterFactory create(Provider<Context> contextProvider,
                                                     Provider<ApiDelegate> apiDelegateProvider,
                                                     Provider<WealthRepository> wealthRepositoryProvider,
                                                     Provider<BooleanFlag> boolFlagProvider,
                                                     Provider<PeekBalanceHelper> peekBalanceHelperProvider,
                                                     Provider<TealiumInitializer> tealiumInitializerProvider,
                                                     Provider<MelvaVoUtil> melvaVoUtilProvider,
                                                     Provider<SplashResponseParser> splashResponseParserProvider,
                                                     Provider<FeatureFlagProvider> featureFlagProvider,
                                                     Provider<PostLoginHelper> postLoginHelperProvider,
                                                     Provider<CustomerSessionManager> customerSessionManagerProvider,
                                                     Provider<PreferenceStore> preferenceStoreProvider,
                                                     Provider<CallStateDetectionHelper> callStateDetectionHelperProvider, Provider<PortfolioRouter> portfolioRouterProvider) {
        return new InvestTradePresenterFactory(contextProvider, apiDelegateProvider, wealthRepositoryProvider, boolFlagProvider, peekBalanceHelperProvider, tealiumInitializerProvider, melvaVoUtilProvider, splashResponseParserProvider, featureFlagProvider, postLoginHelperProvider, customerSessionManagerProvider, preferenceStoreProvider, callStateDetectionHelperProvider, portfolioRouterProvider);
    }

    /**
     * Builds the presenter from its three constructor arguments only, with no member injection.
     * configProvider and the base-class helpers stay unset, so getConfigValue on such an instance
     * has no router to read from.
     */
    public static InvestTradePresenterImpl newInstance(Context context, ApiDelegate apiDelegate, WealthRepository wealthRepository) {
        return new InvestTradePresenterImpl(context, apiDelegate, wealthRepository);
    }

    /**
     * Each call returns a new presenter, so the factory itself adds no sharing between callers.
     */
    @Override
    public InvestTradePresenterImpl get() {
        InvestTradePresenterImpl instance = newInstance(this.contextProvider.get(), this.apiDelegateProvider.get(), this.wealthRepositoryProvider.get());
        // Base-class members are set after the constructor returns, so the presenter's constructor
        // cannot rely on any of them.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, this.boolFlagProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, this.peekBalanceHelperProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, this.tealiumInitializerProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, this.melvaVoUtilProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, this.splashResponseParserProvider.get());
        BaseMembersInjector.setFlagProvider(instance, this.featureFlagProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, this.postLoginHelperProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, this.customerSessionManagerProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, this.preferenceStoreProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, this.callStateDetectionHelperProvider.get());
        // Injected last; this is the router that getConfigValue reads the account id from.
        InvestTradePresenterMembersInjector.setConfigProvider(instance, this.portfolioRouterProvider.get());
        return instance;
    }
}
