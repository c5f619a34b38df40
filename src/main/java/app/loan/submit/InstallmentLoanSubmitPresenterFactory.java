/*
 * Builds InstallmentLoanSubmitPresenter instances for dependency injection. It holds twelve
 * providers: two supply the presenter's constructor arguments, and the other ten supply base-class
 * dependencies that are set after construction. get() draws one value from every provider on each
 * call, so each presenter receives whatever those providers return at that moment. create is a
 * static shortcut for the constructor. newInstance only constructs the presenter and leaves the
 * ten base dependencies unset.
 */
package app.loan.submit;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import accountopening.PreferenceStore;

import app.api2.ApiDelegate;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class InstallmentLoanSubmitPresenterFactory implements Factory<InstallmentLoanSubmitPresenter> {
    /**
     * Supplies the first constructor argument of each presenter.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;

    /**
     * Supplies the Gson instance passed to the presenter constructor.
     */
    public final Provider<Gson> gsonProvider;

    /**
     * This provider and the nine after it feed the BaseMembersInjector setters in get(), in the
     * order they are declared.
     */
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
     * Stores all twelve providers without calling them, so no dependency is resolved until get()
     * runs.
     */
    public InstallmentLoanSubmitPresenterFactory(
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<Gson> gsonProvider,
            Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
            Provider<PeekBalanceHelper> preLoginUtilityProvider,
            Provider<TealiumInitializer> tealiumUtilProvider,
            Provider<MelvaVoUtil> melvavoUtilProvider,
            Provider<SplashResponseParser> splashOffloadUtilsProvider,
            Provider<FeatureFlagProvider> flagProvider,
            Provider<PostLoginHelper> preDashboardUtiltyProvider,
            Provider<CustomerSessionManager> customerInfoProvider,
            Provider<PreferenceStore> personalisationHelperProvider,
            Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.calnoVelManageAlertsHelperProvider = calnoVelManageAlertsHelperProvider;
        this.preLoginUtilityProvider = preLoginUtilityProvider;
        this.tealiumUtilProvider = tealiumUtilProvider;
        this.melvavoUtilProvider = melvavoUtilProvider;
        this.splashOffloadUtilsProvider = splashOffloadUtilsProvider;
        this.flagProvider = flagProvider;
        this.preDashboardUtiltyProvider = preDashboardUtiltyProvider;
        this.customerInfoProvider = customerInfoProvider;
        this.personalisationHelperProvider = personalisationHelperProvider;
        this.callStateDetectionHelperProvider = callStateDetectionHelperProvider;
    }

    @Override
    public InstallmentLoanSubmitPresenter get() {
        // The presenter is built first from the two constructor dependencies, and the setters then
        // fill in the rest. A presenter obtained from newInstance alone lacks the ten base
        // dependencies.
        InstallmentLoanSubmitPresenter instance = newInstance(
                baseRepositoryProvider.get(), gsonProvider.get());
        // Each setter receives a fresh get() from its provider. Whether the value is shared or new
        // depends on how the provider is scoped.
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
        return instance;
    }

    /**
     * Takes the providers in the same order as the constructor; swapping two arguments of the same
     * type would not be caught by the compiler.
     */
    public static InstallmentLoanSubmitPresenterFactory create(
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<Gson> gsonProvider,
            Provider<BooleanFlag> calnoVelManageAlertsHelperProvider,
            Provider<PeekBalanceHelper> preLoginUtilityProvider,
            Provider<TealiumInitializer> tealiumUtilProvider,
            Provider<MelvaVoUtil> melvavoUtilProvider,
            Provider<SplashResponseParser> splashOffloadUtilsProvider,
            Provider<FeatureFlagProvider> flagProvider,
            Provider<PostLoginHelper> preDashboardUtiltyProvider,
            Provider<CustomerSessionManager> customerInfoProvider,
            Provider<PreferenceStore> personalisationHelperProvider,
            Provider<CallStateDetectionHelper> callStateDetectionHelperProvider) {
        return new InstallmentLoanSubmitPresenterFactory(
                baseRepositoryProvider,
                gsonProvider,
                calnoVelManageAlertsHelperProvider,
                preLoginUtilityProvider,
                tealiumUtilProvider,
                melvavoUtilProvider,
                splashOffloadUtilsProvider,
                flagProvider,
                preDashboardUtiltyProvider,
                customerInfoProvider,
                personalisationHelperProvider,
                callStateDetectionHelperProvider);
    }

    /**
     * Calls only the constructor; get() uses it and then applies the member setters itself.
     */
    public static InstallmentLoanSubmitPresenter newInstance(
            ApiDelegate baseRepository,
            Gson gson) {
        return new InstallmentLoanSubmitPresenter(baseRepository, gson);
    }
}
