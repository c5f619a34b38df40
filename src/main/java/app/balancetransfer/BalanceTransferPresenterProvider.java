/*
 * Dagger factory that builds a BalanceTransferPresenterImpl. get() passes the repository and Gson
 * to the constructor, then hands ten more dependencies to the new presenter through
 * BaseMembersInjector setters. Each get() call creates a new presenter and calls get() once on
 * every provider. create builds the factory from the twelve providers, while newInstance builds a
 * presenter from the constructor arguments only and leaves the setter-injected members unset.
 */
package app.balancetransfer;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;
import com.google.gson.Gson;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.support.TealiumInitializer;

import app.prelogin.PeekBalanceHelper;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BalanceTransferPresenterProvider implements Factory<BalanceTransferPresenterImpl> {
    /**
     * Provider fields are matched to setters by type, not by name. For example, formatterProvider
     * supplies the BooleanFlag passed to setCalnoVelManageAlertsHelper, and analyticsProvider
     * supplies the CustomerSessionManager passed to setCustomerInfoProvider.
     */
    public final Provider<CustomerSessionManager> analyticsProvider;
    public final Provider<CallStateDetectionHelper> dialogProvider;
    public final Provider<SplashResponseParser> eligibilityProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<MelvaVoUtil> networkProvider;
    public final Provider<PreferenceStore> navigatorProvider;
    public final Provider<PostLoginHelper> resourcesProvider;
    public final Provider<ApiDelegate> repositoryProvider;
    public final Provider<FeatureFlagProvider> sessionProvider;
    public final Provider<PeekBalanceHelper> trackerProvider;
    public final Provider<BooleanFlag> formatterProvider;
    public final Provider<TealiumInitializer> validatorProvider;

    /**
     * The parameter order differs from the field order, but each parameter has a distinct Provider
     * type. A mismatched order therefore fails to compile rather than wiring the wrong dependency.
     */
    public BalanceTransferPresenterProvider(Provider<ApiDelegate> repositoryProvider, Provider<Gson> gsonProvider, Provider<BooleanFlag> formatterProvider, Provider<PeekBalanceHelper> trackerProvider, Provider<TealiumInitializer> validatorProvider, Provider<MelvaVoUtil> networkProvider, Provider<SplashResponseParser> eligibilityProvider, Provider<FeatureFlagProvider> sessionProvider, Provider<PostLoginHelper> resourcesProvider, Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> navigatorProvider, Provider<CallStateDetectionHelper> dialogProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.formatterProvider = formatterProvider;
        this.trackerProvider = trackerProvider;
        this.validatorProvider = validatorProvider;
        this.networkProvider = networkProvider;
        this.eligibilityProvider = eligibilityProvider;
        this.sessionProvider = sessionProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.dialogProvider = dialogProvider;
    }

    public static BalanceTransferPresenterProvider create(Provider<ApiDelegate> repositoryProvider, Provider<Gson> gsonProvider, Provider<BooleanFlag> formatterProvider, Provider<PeekBalanceHelper> trackerProvider, Provider<TealiumInitializer> validatorProvider, Provider<MelvaVoUtil> networkProvider, Provider<SplashResponseParser> eligibilityProvider, Provider<FeatureFlagProvider> sessionProvider, Provider<PostLoginHelper> resourcesProvider, Provider<CustomerSessionManager> analyticsProvider, Provider<PreferenceStore> navigatorProvider, Provider<CallStateDetectionHelper> dialogProvider) {
        return new BalanceTransferPresenterProvider(repositoryProvider, gsonProvider, formatterProvider, trackerProvider, validatorProvider, networkProvider, eligibilityProvider, sessionProvider, resourcesProvider, analyticsProvider, navigatorProvider, dialogProvider);
    }

    public static BalanceTransferPresenterImpl newInstance(ApiDelegate baseRepository, Gson gson) {
        return new BalanceTransferPresenterImpl(baseRepository, gson);
    }

    @Override
    public BalanceTransferPresenterImpl get() {
        // Constructor dependencies come first, and the setters run only after construction, so the
        // presenter's constructor cannot use any of the setter-injected members.
        BalanceTransferPresenterImpl newInstance = newInstance(this.repositoryProvider.get(), this.gsonProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(newInstance, this.formatterProvider.get());
        BaseMembersInjector.setPreLoginUtility(newInstance, this.trackerProvider.get());
        BaseMembersInjector.setTealiumUtil(newInstance, this.validatorProvider.get());
        BaseMembersInjector.setMelvavoUtil(newInstance, this.networkProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(newInstance, this.eligibilityProvider.get());
        BaseMembersInjector.setFlagProvider(newInstance, this.sessionProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(newInstance, this.resourcesProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(newInstance, this.analyticsProvider.get());
        BaseMembersInjector.setPersonalisationHelper(newInstance, this.navigatorProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(newInstance, this.dialogProvider.get());
        return newInstance;
    }
}
