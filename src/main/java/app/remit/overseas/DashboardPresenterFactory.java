package app.remit.overseas;

import app.di.Factory;
import app.di.Provider2;
import app.flags.FeatureFlagProvider;
import app.landing.PaymentService;
import app.notice.BooleanFlag;
import app.notice.TransferRules;
import app.payee.PayeeFragmentMembersInjector;
import payee.url.PayeeUrlBuilder;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import accountopening.PreferenceStore;
import callstate.CallStateDetectionHelper;
import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import cp0.MelvaVoUtil;

/**
 * Builds a RemitPumfePresenter from fifteen providers. Two feed the constructor and the other
 * thirteen are set as members afterwards.
 */
public final class DashboardPresenterFactory implements Factory<RemitPumfePresenter> {
    public final Provider2<app.api2.ApiDelegate> baseRepositoryProvider;

    public final Provider2<PayeeDashboardView> view;

    public final Provider2<BooleanFlag> calnoVelManageAlertsHelperProvider;

    public final Provider2<PeekBalanceHelper> preLoginUtilityProvider;

    public final Provider2<TealiumInitializer> tealiumUtilProvider;

    public final Provider2<MelvaVoUtil> melvavoUtilProvider;

    public final Provider2<SplashResponseParser> splashOffloadUtilsProvider;

    public final Provider2<FeatureFlagProvider> flagProvider;

    public final Provider2<PostLoginHelper> preDashboardUtiltyProvider;

    public final Provider2<CustomerSessionManager> customerInfoProvider;

    public final Provider2<PreferenceStore> personalisationHelperProvider;

    public final Provider2<CallStateDetectionHelper> callStateDetectionHelperProvider;

    public final Provider2<TransferRules> overseasTransferFormFillHandlerProvider;

    public final Provider2<PayeeUrlBuilder> pumfePresenterProvider;

    public final Provider2<PaymentService> bundleProvider;

    /**
     * Only stores the providers and calls none of them. Every value is fetched when get() runs, so
     * each get() takes whatever the providers return at that moment.
     */
    public DashboardPresenterFactory(Provider2<app.api2.ApiDelegate> p_baseRepository,
                                                              Provider2<PayeeDashboardView> p_view,
                                                              Provider2<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                                              Provider2<PeekBalanceHelper> p_preLoginUtilityProvider,
                                                              Provider2<TealiumInitializer> p_tealiumUtilProvider,
                                                              Provider2<MelvaVoUtil> p_melvavoUtilProvider,
                                                              Provider2<SplashResponseParser> p_splashOffloadUtilsProvider,
                                                              Provider2<FeatureFlagProvider> p_flagProvider,
                                                              Provider2<PostLoginHelper> p_preDashboardUtiltyProvider,
                                                              Provider2<CustomerSessionManager> p_customerInfoProvider,
                                                              Provider2<PreferenceStore> p_personalisationHelperProvider,
                                                              Provider2<CallStateDetectionHelper> p_callStateDetectionHelperProvider,
                                                              Provider2<TransferRules> p_overseasTransferFormFillHandlerProvider,
                                                              Provider2<PayeeUrlBuilder> p_pumfePresenterProvider,
                                                              Provider2<PaymentService> p_bundleProvider) {
        baseRepositoryProvider = p_baseRepository;
        view = p_view;
        calnoVelManageAlertsHelperProvider = p_calnoVelManageAlertsHelperProvider;
        preLoginUtilityProvider = p_preLoginUtilityProvider;
        tealiumUtilProvider = p_tealiumUtilProvider;
        melvavoUtilProvider = p_melvavoUtilProvider;
        splashOffloadUtilsProvider = p_splashOffloadUtilsProvider;
        flagProvider = p_flagProvider;
        preDashboardUtiltyProvider = p_preDashboardUtiltyProvider;
        customerInfoProvider = p_customerInfoProvider;
        personalisationHelperProvider = p_personalisationHelperProvider;
        callStateDetectionHelperProvider = p_callStateDetectionHelperProvider;
        overseasTransferFormFillHandlerProvider = p_overseasTransferFormFillHandlerProvider;
        pumfePresenterProvider = p_pumfePresenterProvider;
        bundleProvider = p_bundleProvider;
    }

    /**
     * Static twin of the constructor. The parameters are passed through in the same order, one to
     * one.
     */
    public static DashboardPresenterFactory create(Provider2<app.api2.ApiDelegate> p_baseRepository,
                                                                            Provider2<PayeeDashboardView> p_view,
                                                                            Provider2<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                                                            Provider2<PeekBalanceHelper> p_preLoginUtilityProvider,
                                                                            Provider2<TealiumInitializer> p_tealiumUtilProvider,
                                                                            Provider2<MelvaVoUtil> p_melvavoUtilProvider,
                                                                            Provider2<SplashResponseParser> p_splashOffloadUtilsProvider,
                                                                            Provider2<FeatureFlagProvider> p_flagProvider,
                                                                            Provider2<PostLoginHelper> p_preDashboardUtiltyProvider,
                                                                            Provider2<CustomerSessionManager> p_customerInfoProvider,
                                                                            Provider2<PreferenceStore> p_personalisationHelperProvider,
                                                                            Provider2<CallStateDetectionHelper> p_callStateDetectionHelperProvider,
                                                                            Provider2<TransferRules> p_overseasTransferFormFillHandlerProvider,
                                                                            Provider2<PayeeUrlBuilder> p_pumfePresenterProvider,
                                                                            Provider2<PaymentService> p_bundleProvider) {
        return new DashboardPresenterFactory(p_baseRepository, p_view, p_calnoVelManageAlertsHelperProvider, p_preLoginUtilityProvider, p_tealiumUtilProvider, p_melvavoUtilProvider, p_splashOffloadUtilsProvider, p_flagProvider, p_preDashboardUtiltyProvider, p_customerInfoProvider, p_personalisationHelperProvider, p_callStateDetectionHelperProvider, p_overseasTransferFormFillHandlerProvider, p_pumfePresenterProvider, p_bundleProvider);
    }

    /**
     * Fills only the constructor dependencies. The thirteen members that get() sets stay unset, so
     * a caller using this directly must inject them itself.
     */
    public static RemitPumfePresenter newInstance(app.api2.ApiDelegate baseRepository, PayeeDashboardView view) {
        return new RemitPumfePresenter(baseRepository, view);
    }

    @Override
    public RemitPumfePresenter get() {
        RemitPumfePresenter instance = newInstance(baseRepositoryProvider.get(), view.get());
        // These ten base members go through BaseMembersInjector. Each setter receives one
        // provider's current value.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, calnoVelManageAlertsHelperProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, preLoginUtilityProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, tealiumUtilProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, melvavoUtilProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, splashOffloadUtilsProvider.get());
        BaseMembersInjector.setFlagProvider(instance, flagProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, preDashboardUtiltyProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, customerInfoProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, personalisationHelperProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, callStateDetectionHelperProvider.get());
        // The last three go through PayeeFragmentMembersInjector, not the base injector. The
        // method names do not match the provider names, so match them by the value's type:
        // TransferRules goes to injectHandler, PayeeUrlBuilder to injectPresenter and
        // PaymentService to injectBundle.
        PayeeFragmentMembersInjector.injectHandler(instance, overseasTransferFormFillHandlerProvider.get());
        PayeeFragmentMembersInjector.injectPresenter(instance, pumfePresenterProvider.get());
        PayeeFragmentMembersInjector.injectBundle(instance, bundleProvider.get());
        return instance;
    }
}
