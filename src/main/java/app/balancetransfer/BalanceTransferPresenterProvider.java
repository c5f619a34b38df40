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

import featureflag.FeatureFlagProvider;

import hj1.a_2;

import pi1.e_2;

/**
 * Every get() builds a new BalanceTransferPresenterImpl. Only the repository and Gson go through
 * the constructor; the other ten values are set afterwards through BaseMembersInjector.
 */
public final class BalanceTransferPresenterProvider implements e_2<BalanceTransferPresenterImpl> {
    public final a_2<CustomerSessionManager> analyticsProvider;
    public final a_2<CallStateDetectionHelper> dialogProvider;
    public final a_2<SplashResponseParser> eligibilityProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<MelvaVoUtil> networkProvider;
    public final a_2<PreferenceStore> navigatorProvider;
    public final a_2<PostLoginHelper> resourcesProvider;
    public final a_2<ApiDelegate> repositoryProvider;
    public final a_2<FeatureFlagProvider> sessionProvider;
    public final a_2<PeekBalanceHelper> trackerProvider;
    public final a_2<BooleanFlag> formatterProvider;
    public final a_2<TealiumInitializer> validatorProvider;

    /**
     * Field names do not describe the types they hold, for example formatterProvider holds
     * BooleanFlag. Match fields by their type parameter and by the setter each one feeds in get(),
     * not by name.
     */
    public BalanceTransferPresenterProvider(a_2<ApiDelegate> repositoryProvider, a_2<Gson> gsonProvider, a_2<BooleanFlag> formatterProvider, a_2<PeekBalanceHelper> trackerProvider, a_2<TealiumInitializer> validatorProvider, a_2<MelvaVoUtil> networkProvider, a_2<SplashResponseParser> eligibilityProvider, a_2<FeatureFlagProvider> sessionProvider, a_2<PostLoginHelper> resourcesProvider, a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> navigatorProvider, a_2<CallStateDetectionHelper> dialogProvider) {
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

    /**
     * Takes the same parameters in the same order as the constructor, so a change to one must be
     * made in both places and at every caller.
     */
    public static BalanceTransferPresenterProvider create(a_2<ApiDelegate> repositoryProvider, a_2<Gson> gsonProvider, a_2<BooleanFlag> formatterProvider, a_2<PeekBalanceHelper> trackerProvider, a_2<TealiumInitializer> validatorProvider, a_2<MelvaVoUtil> networkProvider, a_2<SplashResponseParser> eligibilityProvider, a_2<FeatureFlagProvider> sessionProvider, a_2<PostLoginHelper> resourcesProvider, a_2<CustomerSessionManager> analyticsProvider, a_2<PreferenceStore> navigatorProvider, a_2<CallStateDetectionHelper> dialogProvider) {
        return new BalanceTransferPresenterProvider(repositoryProvider, gsonProvider, formatterProvider, trackerProvider, validatorProvider, networkProvider, eligibilityProvider, sessionProvider, resourcesProvider, analyticsProvider, navigatorProvider, dialogProvider);
    }

    /**
     * Runs only the constructor. A presenter obtained this way has none of the BaseMembersInjector
     * values set.
     */
    public static BalanceTransferPresenterImpl newInstance(ApiDelegate baseRepository, Gson gson) {
        return new BalanceTransferPresenterImpl(baseRepository, gson);
    }

    @Override
    public BalanceTransferPresenterImpl get() {
        // Each held source's get() is called once per presenter built, and the injections follow
        // the constructor's parameter order after the repository and Gson.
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
