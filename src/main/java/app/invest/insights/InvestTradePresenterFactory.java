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
import hj1.a_2;
import pi1.e_2;
import featureflag.FeatureFlagProvider;

/**
 * Builds a presenter in three stages: constructor arguments first, then the base-class members,
 * then the config provider.
 */
public final class InvestTradePresenterFactory implements e_2<InvestTradePresenterImpl> {
    public final a_2<Context> contextProvider;

    public final a_2<ApiDelegate> apiDelegateProvider;

    public final a_2<WealthRepository> wealthRepositoryProvider;

    public final a_2<BooleanFlag> boolFlagProvider;

    public final a_2<PeekBalanceHelper> peekBalanceHelperProvider;

    public final a_2<TealiumInitializer> tealiumInitializerProvider;

    public final a_2<MelvaVoUtil> melvaVoUtilProvider;

    public final a_2<SplashResponseParser> splashResponseParserProvider;

    public final a_2<FeatureFlagProvider> featureFlagProvider;

    public final a_2<PostLoginHelper> postLoginHelperProvider;

    public final a_2<CustomerSessionManager> customerSessionManagerProvider;

    public final a_2<PreferenceStore> preferenceStoreProvider;

    public final a_2<CallStateDetectionHelper> callStateDetectionHelperProvider;

    public final a_2<PortfolioRouter> portfolioRouterProvider;

    /**
     * Keeps one supplier per dependency. Nothing is resolved here; resolution happens in get().
     */
    public InvestTradePresenterFactory(a_2<Context> contextProvider,
                                       a_2<ApiDelegate> apiDelegateProvider,
                                       a_2<WealthRepository> wealthRepositoryProvider,
                                       a_2<BooleanFlag> boolFlagProvider,
                                       a_2<PeekBalanceHelper> peekBalanceHelperProvider,
                                       a_2<TealiumInitializer> tealiumInitializerProvider,
                                       a_2<MelvaVoUtil> melvaVoUtilProvider,
                                       a_2<SplashResponseParser> splashResponseParserProvider,
                                       a_2<FeatureFlagProvider> featureFlagProvider,
                                       a_2<PostLoginHelper> postLoginHelperProvider,
                                       a_2<CustomerSessionManager> customerSessionManagerProvider,
                                       a_2<PreferenceStore> preferenceStoreProvider, a_2<CallStateDetectionHelper> callStateDetectionHelperProvider, a_2<PortfolioRouter> portfolioRouterProvider) {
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
     * Takes the same arguments in the same order as the constructor.
     */
    public static InvestTradePresenterFactory create(a_2<Context> contextProvider,
                                                     a_2<ApiDelegate> apiDelegateProvider,
                                                     a_2<WealthRepository> wealthRepositoryProvider,
                                                     a_2<BooleanFlag> boolFlagProvider,
                                                     a_2<PeekBalanceHelper> peekBalanceHelperProvider,
                                                     a_2<TealiumInitializer> tealiumInitializerProvider,
                                                     a_2<MelvaVoUtil> melvaVoUtilProvider,
                                                     a_2<SplashResponseParser> splashResponseParserProvider,
                                                     a_2<FeatureFlagProvider> featureFlagProvider,
                                                     a_2<PostLoginHelper> postLoginHelperProvider,
                                                     a_2<CustomerSessionManager> customerSessionManagerProvider,
                                                     a_2<PreferenceStore> preferenceStoreProvider,
                                                     a_2<CallStateDetectionHelper> callStateDetectionHelperProvider, a_2<PortfolioRouter> portfolioRouterProvider) {
        return new InvestTradePresenterFactory(contextProvider, apiDelegateProvider, wealthRepositoryProvider, boolFlagProvider, peekBalanceHelperProvider, tealiumInitializerProvider, melvaVoUtilProvider, splashResponseParserProvider, featureFlagProvider, postLoginHelperProvider, customerSessionManagerProvider, preferenceStoreProvider, callStateDetectionHelperProvider, portfolioRouterProvider);
    }

    /**
     * Takes only the three constructor dependencies. The remaining members are left unset until
     * get() assigns them.
     */
    public static InvestTradePresenterImpl newInstance(Context context, ApiDelegate apiDelegate, WealthRepository wealthRepository) {
        return new InvestTradePresenterImpl(context, apiDelegate, wealthRepository);
    }

    /**
     * Calls get() on every field each time, so each call builds a new presenter.
     */
    @Override
    public InvestTradePresenterImpl get() {
        InvestTradePresenterImpl instance = newInstance(this.contextProvider.get(), this.apiDelegateProvider.get(), this.wealthRepositoryProvider.get());
        // These setters run after construction, so the presenter's constructor cannot rely on any
        // of these members.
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
        // Set last. getConfigValue depends on this value.
        InvestTradePresenterMembersInjector.setConfigProvider(instance, this.portfolioRouterProvider.get());
        return instance;
    }
}
