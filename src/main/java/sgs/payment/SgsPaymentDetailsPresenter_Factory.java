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

import provider.Provider2;

import factory.Factory;

import config.FeatureFlagProvider;

public final class SgsPaymentDetailsPresenter_Factory implements Factory<SgsPaymentDetailsPresenterImpl> {
    public final Provider2<CustomerSessionManager> accountProvider;
    public final Provider2<PreferenceStore> analyticsProvider;
    public final Provider2<CallStateDetectionHelper> featureFlagProvider;
    public final Provider2<BooleanFlag> configProvider;
    public final Provider2<FeatureFlagProvider> profileProvider;
    public final Provider2<ApiDelegate> repositoryProvider;
    public final Provider2<SplashResponseParser> localeProvider;
    public final Provider2<PeekBalanceHelper> settingsProvider;
    public final Provider2<PostLoginHelper> sgsStoreProvider;
    public final Provider2<TealiumInitializer> sessionProvider;
    public final Provider2<MelvaVoUtil> tokenProvider;

    /**
     * Parameter order differs from field order, and names do not follow types. featureFlag goes to
     * configProvider (BooleanFlag) and featureFlag2 goes to featureFlagProvider
     * (CallStateDetectionHelper). Keep callers in this parameter order.
     */
    public SgsPaymentDetailsPresenter_Factory(Provider2<ApiDelegate> repository, Provider2<BooleanFlag> featureFlag, Provider2<PeekBalanceHelper> settings, Provider2<TealiumInitializer> session, Provider2<MelvaVoUtil> token, Provider2<SplashResponseParser> locale, Provider2<FeatureFlagProvider> profile, Provider2<PostLoginHelper> sgsStore, Provider2<CustomerSessionManager> account, Provider2<PreferenceStore> analytics, Provider2<CallStateDetectionHelper> featureFlag2) {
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

    public static SgsPaymentDetailsPresenter_Factory create(Provider2<ApiDelegate> repository, Provider2<BooleanFlag> featureFlag, Provider2<PeekBalanceHelper> settings, Provider2<TealiumInitializer> session, Provider2<MelvaVoUtil> token, Provider2<SplashResponseParser> locale, Provider2<FeatureFlagProvider> profile, Provider2<PostLoginHelper> sgsStore, Provider2<CustomerSessionManager> account, Provider2<PreferenceStore> analytics, Provider2<CallStateDetectionHelper> featureFlag2) {
        return new SgsPaymentDetailsPresenter_Factory(repository, featureFlag, settings, session, token, locale, profile, sgsStore, account, analytics, featureFlag2);
    }

    /**
     * Sets only the repository. None of the BaseMembersInjector setters run here, so a presenter
     * from this method lacks those dependencies.
     */
    public static SgsPaymentDetailsPresenterImpl newInstance(ApiDelegate baseRepository) {
        return new SgsPaymentDetailsPresenterImpl(baseRepository);
    }

    @Override
    public SgsPaymentDetailsPresenterImpl get() {
        // The presenter is built with the repository first. Each base-presenter dependency is then
        // set from its own provider, which is queried once per get().
        SgsPaymentDetailsPresenterImpl newInstance = newInstance(this.repositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(newInstance, this.configProvider.get());
        BaseMembersInjector.setPreLoginUtility(newInstance, this.settingsProvider.get());
        BaseMembersInjector.setTealiumUtil(newInstance, this.sessionProvider.get());
        BaseMembersInjector.setMelvavoUtil(newInstance, this.tokenProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(newInstance, this.localeProvider.get());
        BaseMembersInjector.setFlagProvider(newInstance, this.profileProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(newInstance, this.sgsStoreProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(newInstance, this.accountProvider.get());
        BaseMembersInjector.setPersonalisationHelper(newInstance, this.analyticsProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(newInstance, this.featureFlagProvider.get());
        // A new, fully injected presenter is returned on every call; nothing is cached.
        return newInstance;
    }
}
