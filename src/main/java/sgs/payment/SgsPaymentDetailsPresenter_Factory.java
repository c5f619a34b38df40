/*
 * Dagger factory that builds SgsPaymentDetailsPresenterImpl. The constructor, or create, stores
 * eleven providers. Each get() call asks every provider for a value, constructs a new presenter
 * with the ApiDelegate, then sets the other ten dependencies through BaseMembersInjector setters.
 * The field names match neither their types nor the constructor's parameter names, so the
 * constructor's assignments are the only guide to which provider feeds which setter.
 */
package sgs.payment;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;

import app.notice.BooleanFlag;

import app.prelogin.PeekBalanceHelper;

import app.support.TealiumInitializer;

import api.model.CustomerSessionManager;

import api.model.PostLoginHelper;

import api.model.SplashResponseParser;

import accountopening.PreferenceStore;

import callstate.CallStateDetectionHelper;

import cp0.MelvaVoUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class SgsPaymentDetailsPresenter_Factory implements Factory<SgsPaymentDetailsPresenterImpl> {
    public final Provider<CustomerSessionManager> accountProvider;
    public final Provider<PreferenceStore> analyticsProvider;
    public final Provider<CallStateDetectionHelper> featureFlagProvider;
    public final Provider<BooleanFlag> configProvider;
    public final Provider<FeatureFlagProvider> profileProvider;
    public final Provider<ApiDelegate> repositoryProvider;
    public final Provider<SplashResponseParser> localeProvider;
    public final Provider<PeekBalanceHelper> settingsProvider;
    public final Provider<PostLoginHelper> sgsStoreProvider;
    public final Provider<TealiumInitializer> sessionProvider;
    public final Provider<MelvaVoUtil> tokenProvider;

    /**
     * The parameters are taken in the order repository, featureFlag, settings, session, token,
     * locale, profile, sgsStore, account, analytics, featureFlag2. create passes them in the same
     * order, so any reordering must be made in both places.
     */
    public SgsPaymentDetailsPresenter_Factory(Provider<ApiDelegate> repository, Provider<BooleanFlag> featureFlag, Provider<PeekBalanceHelper> settings, Provider<TealiumInitializer> session, Provider<MelvaVoUtil> token, Provider<SplashResponseParser> locale, Provider<FeatureFlagProvider> profile, Provider<PostLoginHelper> sgsStore, Provider<CustomerSessionManager> account, Provider<PreferenceStore> analytics, Provider<CallStateDetectionHelper> featureFlag2) {
        this.repositoryProvider = repository;
        this.configProvider = featureFlag;
        this.settingsProvider = settings;
        this.sessionProvider = session;
        this.tokenProvider = token;
        this.localeProvider = locale;
        this.profileProvider = profile;
        this.sgsStoreProvider = sgsStore;
        this.accountProvider = account;
        this.analyticsProvider = analytics;
        this.featureFlagProvider = featureFlag2;
    }

    public static SgsPaymentDetailsPresenter_Factory create(Provider<ApiDelegate> repository, Provider<BooleanFlag> featureFlag, Provider<PeekBalanceHelper> settings, Provider<TealiumInitializer> session, Provider<MelvaVoUtil> token, Provider<SplashResponseParser> locale, Provider<FeatureFlagProvider> profile, Provider<PostLoginHelper> sgsStore, Provider<CustomerSessionManager> account, Provider<PreferenceStore> analytics, Provider<CallStateDetectionHelper> featureFlag2) {
        return new SgsPaymentDetailsPresenter_Factory(repository, featureFlag, settings, session, token, locale, profile, sgsStore, account, analytics, featureFlag2);
    }

    /**
     * Passes only the ApiDelegate. A presenter built this way, without get(), has none of the ten
     * BaseMembersInjector dependencies set.
     */
    public static SgsPaymentDetailsPresenterImpl newInstance(ApiDelegate baseRepository) {
        return new SgsPaymentDetailsPresenterImpl(baseRepository);
    }

    @Override
    public SgsPaymentDetailsPresenterImpl get() {
        // The constructor receives only the repository, so it cannot use the dependencies that are
        // set afterwards.
        SgsPaymentDetailsPresenterImpl newInstance = newInstance(this.repositoryProvider.get());
        // For example, configProvider holds the BooleanFlag provider (the featureFlag parameter),
        // and its value goes to setCalnoVelManageAlertsHelper.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(newInstance, this.configProvider.get());
        BaseMembersInjector.setPreLoginUtility(newInstance, this.settingsProvider.get());
        BaseMembersInjector.setTealiumUtil(newInstance, this.sessionProvider.get());
        BaseMembersInjector.setMelvavoUtil(newInstance, this.tokenProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(newInstance, this.localeProvider.get());
        BaseMembersInjector.setFlagProvider(newInstance, this.profileProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(newInstance, this.sgsStoreProvider.get());
        // accountProvider supplies the CustomerSessionManager, and analyticsProvider, on the next
        // line, supplies the PreferenceStore.
        BaseMembersInjector.setCustomerInfoProvider(newInstance, this.accountProvider.get());
        BaseMembersInjector.setPersonalisationHelper(newInstance, this.analyticsProvider.get());
        // featureFlagProvider holds the featureFlag2 parameter, the CallStateDetectionHelper
        // provider.
        BaseMembersInjector.setCallStateDetectionHelper(newInstance, this.featureFlagProvider.get());
        // No caching happens here: each get() returns a new presenter, and whether its
        // dependencies are shared depends on each provider.
        return newInstance;
    }
}
