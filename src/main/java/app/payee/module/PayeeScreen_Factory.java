/*
 * Dagger-style factory for PayeeScreen. get constructs the screen from an ApiDelegate and a
 * WealthRepository, then sets ten base-class collaborators through BaseMembersInjector before
 * returning it. The twelve providers are stored by the constructor and read only inside get, so
 * each call fetches fresh values from all of them and builds a new PayeeScreen. Each field's type,
 * and where get uses it, show what it carries.
 */
package app.payee.module;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.api3.WealthRepository;

import flags.FeatureFlagProvider;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayeeScreen_Factory implements Factory<PayeeScreen> {
    /**
     * Supplies the ApiDelegate, the first PayeeScreen constructor argument.
     */
    public final Provider<ApiDelegate> repositoryProvider;

    /**
     * Supplies the WealthRepository, the second PayeeScreen constructor argument.
     */
    public final Provider<WealthRepository> contractProvider;

    /**
     * Supplies the BooleanFlag passed to setCalnoVelManageAlertsHelper.
     */
    public final Provider<BooleanFlag> eventTrackerProvider;

    /**
     * Supplies the PeekBalanceHelper passed to setPreLoginUtility.
     */
    public final Provider<PeekBalanceHelper> resourceProvider;

    /**
     * Supplies the TealiumInitializer passed to setTealiumUtil.
     */
    public final Provider<TealiumInitializer> sessionProvider;

    /**
     * Supplies the MelvaVoUtil passed to setMelvavoUtil.
     */
    public final Provider<MelvaVoUtil> preferenceProvider;

    /**
     * Supplies the SplashResponseParser passed to setSplashOffloadUtils.
     */
    public final Provider<SplashResponseParser> validatorProvider;

    /**
     * Supplies the FeatureFlagProvider passed to setFlagProvider.
     */
    public final Provider<FeatureFlagProvider> cacheProvider;

    /**
     * Supplies the PostLoginHelper passed to setPreDashboardUtilty.
     */
    public final Provider<PostLoginHelper> formatterProvider;

    /**
     * Supplies the CustomerSessionManager passed to setCustomerInfoProvider.
     */
    public final Provider<CustomerSessionManager> networkProvider;

    /**
     * Supplies the PreferenceStore passed to setPersonalisationHelper.
     */
    public final Provider<PreferenceStore> navigatorProvider;

    /**
     * Supplies the CallStateDetectionHelper passed to setCallStateDetectionHelper.
     */
    public final Provider<CallStateDetectionHelper> analyticsProvider;

    /**
     * Stores the twelve providers without calling any; values are requested only when get runs.
     */
    public PayeeScreen_Factory(Provider<ApiDelegate> repositoryProvider2, Provider<WealthRepository> contractProvider2, Provider<BooleanFlag> eventTrackerProvider2, Provider<PeekBalanceHelper> resourceProvider2, Provider<TealiumInitializer> sessionProvider2, Provider<MelvaVoUtil> preferenceProvider2, Provider<SplashResponseParser> validatorProvider2, Provider<FeatureFlagProvider> cacheProvider2, Provider<PostLoginHelper> formatterProvider2, Provider<CustomerSessionManager> networkProvider2, Provider<PreferenceStore> navigatorProvider2, Provider<CallStateDetectionHelper> analyticsProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.contractProvider = contractProvider2;
        this.eventTrackerProvider = eventTrackerProvider2;
        this.resourceProvider = resourceProvider2;
        this.sessionProvider = sessionProvider2;
        this.preferenceProvider = preferenceProvider2;
        this.validatorProvider = validatorProvider2;
        this.cacheProvider = cacheProvider2;
        this.formatterProvider = formatterProvider2;
        this.networkProvider = networkProvider2;
        this.navigatorProvider = navigatorProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    @Override
    public PayeeScreen get() {
        // Two providers feed the constructor and the other ten feed setters afterward. The
        // instance must exist before the setters run, and it is returned only after all ten have
        // been applied.
        PayeeScreen instance = newInstance(repositoryProvider.get(), contractProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, eventTrackerProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, resourceProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, sessionProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, preferenceProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, validatorProvider.get());
        BaseMembersInjector.setFlagProvider(instance, cacheProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, formatterProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, networkProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, navigatorProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, analyticsProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards the twelve providers to the constructor in the order
     * received; the two repository providers come first.
     */
    public static PayeeScreen_Factory create(Provider<ApiDelegate> repositoryProvider2, Provider<WealthRepository> contractProvider2, Provider<BooleanFlag> eventTrackerProvider2, Provider<PeekBalanceHelper> resourceProvider2, Provider<TealiumInitializer> sessionProvider2, Provider<MelvaVoUtil> preferenceProvider2, Provider<SplashResponseParser> validatorProvider2, Provider<FeatureFlagProvider> cacheProvider2, Provider<PostLoginHelper> formatterProvider2, Provider<CustomerSessionManager> networkProvider2, Provider<PreferenceStore> navigatorProvider2, Provider<CallStateDetectionHelper> analyticsProvider2) {
        return new PayeeScreen_Factory(repositoryProvider2, contractProvider2, eventTrackerProvider2, resourceProvider2, sessionProvider2, preferenceProvider2, validatorProvider2, cacheProvider2, formatterProvider2, networkProvider2, navigatorProvider2, analyticsProvider2);
    }

    /**
     * Passes the two repositories in order, ApiDelegate then WealthRepository, and nothing else,
     * so a screen built here directly lacks the ten members get sets.
     */
    public static PayeeScreen newInstance(ApiDelegate baseRepository, WealthRepository repository) {
        return new PayeeScreen(baseRepository, repository);
    }
}
