/*
 * Builds RemitPumfePresenter objects for the dependency graph. get() pulls the repository and the
 * view from their providers into the constructor. It then pulls ten base dependencies and three
 * payee-screen dependencies, and writes each onto the new instance through static injector
 * helpers. The class holds Provider objects rather than values, so every get() call asks each
 * provider again and always builds a new presenter. Whether the injected values are new or shared
 * is decided by each provider's binding. The constructor and create only store the fifteen
 * providers, and newInstance covers only the constructor step.
 */
package app.remit.overseas;

import dagger.internal.Factory;
import javax.inject.Provider;
import flags.FeatureFlagProvider;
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

public final class DashboardPresenterFactory implements Factory<RemitPumfePresenter> {
    /**
     * Source of the first constructor argument, read once per get() call.
     */
    public final Provider<app.api2.ApiDelegate> baseRepositoryProvider;

    /**
     * Source of the second constructor argument. It uses the raw PayeeDashboardView type, so no
     * OverseasDashboardView type parameter is checked here.
     */
    public final Provider<PayeeDashboardView> view;

    public final Provider<BooleanFlag> calnoVelManageAlertsHelperProvider;

    public final Provider<PeekBalanceHelper> preLoginUtilityProvider;

    public final Provider<TealiumInitializer> tealiumUtilProvider;

    public final Provider<MelvaVoUtil> melvavoUtilProvider;

    public final Provider<SplashResponseParser> splashOffloadUtilsProvider;

    public final Provider<FeatureFlagProvider> flagProvider;

    public final Provider<PostLoginHelper> preDashboardUtiltyProvider;

    public final Provider<CustomerSessionManager> customerInfoProvider;

    public final Provider<PreferenceStore> personalisationHelperProvider;

    public final Provider<CallStateDetectionHelper> callStateDetectionHelperProvider;

    /**
     * Its TransferRules value goes to PayeeFragmentMembersInjector.injectHandler in get().
     */
    public final Provider<TransferRules> overseasTransferFormFillHandlerProvider;

    /**
     * This supplies a PayeeUrlBuilder, not a presenter; get() passes it to
     * PayeeFragmentMembersInjector.injectPresenter.
     */
    public final Provider<PayeeUrlBuilder> pumfePresenterProvider;

    /**
     * Supplies the PaymentService that get() passes to PayeeFragmentMembersInjector.injectBundle.
     */
    public final Provider<PaymentService> bundleProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * dependency; every provider call happens in get().
     */
    public DashboardPresenterFactory(Provider<app.api2.ApiDelegate> p_baseRepository,
                                                              Provider<PayeeDashboardView> p_view,
                                                              Provider<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                                              Provider<PeekBalanceHelper> p_preLoginUtilityProvider,
                                                              Provider<TealiumInitializer> p_tealiumUtilProvider,
                                                              Provider<MelvaVoUtil> p_melvavoUtilProvider,
                                                              Provider<SplashResponseParser> p_splashOffloadUtilsProvider,
                                                              Provider<FeatureFlagProvider> p_flagProvider,
                                                              Provider<PostLoginHelper> p_preDashboardUtiltyProvider,
                                                              Provider<CustomerSessionManager> p_customerInfoProvider,
                                                              Provider<PreferenceStore> p_personalisationHelperProvider,
                                                              Provider<CallStateDetectionHelper> p_callStateDetectionHelperProvider,
                                                              Provider<TransferRules> p_overseasTransferFormFillHandlerProvider,
                                                              Provider<PayeeUrlBuilder> p_pumfePresenterProvider,
                                                              Provider<PaymentService> p_bundleProvider) {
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
     * Static equivalent of the constructor with the same parameter order. Every parameter has a
     * distinct Provider type and generic types are invariant, so a call with two arguments swapped
     * fails to compile instead of wiring the wrong dependency.
     */
    public static DashboardPresenterFactory create(Provider<app.api2.ApiDelegate> p_baseRepository,
                                                                            Provider<PayeeDashboardView> p_view,
                                                                            Provider<BooleanFlag> p_calnoVelManageAlertsHelperProvider,
                                                                            Provider<PeekBalanceHelper> p_preLoginUtilityProvider,
                                                                            Provider<TealiumInitializer> p_tealiumUtilProvider,
                                                                            Provider<MelvaVoUtil> p_melvavoUtilProvider,
                                                                            Provider<SplashResponseParser> p_splashOffloadUtilsProvider,
                                                                            Provider<FeatureFlagProvider> p_flagProvider,
                                                                            Provider<PostLoginHelper> p_preDashboardUtiltyProvider,
                                                                            Provider<CustomerSessionManager> p_customerInfoProvider,
                                                                            Provider<PreferenceStore> p_personalisationHelperProvider,
                                                                            Provider<CallStateDetectionHelper> p_callStateDetectionHelperProvider,
                                                                            Provider<TransferRules> p_overseasTransferFormFillHandlerProvider,
                                                                            Provider<PayeeUrlBuilder> p_pumfePresenterProvider,
                                                                            Provider<PaymentService> p_bundleProvider) {
        return new DashboardPresenterFactory(p_baseRepository, p_view, p_calnoVelManageAlertsHelperProvider, p_preLoginUtilityProvider, p_tealiumUtilProvider, p_melvavoUtilProvider, p_splashOffloadUtilsProvider, p_flagProvider, p_preDashboardUtiltyProvider, p_customerInfoProvider, p_personalisationHelperProvider, p_callStateDetectionHelperProvider, p_overseasTransferFormFillHandlerProvider, p_pumfePresenterProvider, p_bundleProvider);
    }

    /**
     * Runs only the constructor. An object made here alone has not received any of the thirteen
     * members that get() writes afterwards.
     */
    public static RemitPumfePresenter newInstance(app.api2.ApiDelegate baseRepository, PayeeDashboardView view) {
        return new RemitPumfePresenter(baseRepository, view);
    }

    /**
     * The instance must exist before any setter can write to it, so construction comes first. If
     * any provider throws, the exception leaves get() and the partly injected instance is not
     * returned.
     */
    @Override
    public RemitPumfePresenter get() {
        RemitPumfePresenter instance = newInstance(baseRepositoryProvider.get(), view.get());
        // Ten base members follow, each taken from its own provider and set through
        // BaseMembersInjector. This is the same sequence the other two presenter factories in this
        // package use.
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
        // Payee-screen members are set last through PayeeFragmentMembersInjector: injectHandler
        // gets the TransferRules, injectPresenter gets the PayeeUrlBuilder, and injectBundle gets
        // the PaymentService.
        PayeeFragmentMembersInjector.injectHandler(instance, overseasTransferFormFillHandlerProvider.get());
        PayeeFragmentMembersInjector.injectPresenter(instance, pumfePresenterProvider.get());
        PayeeFragmentMembersInjector.injectBundle(instance, bundleProvider.get());
        return instance;
    }
}
