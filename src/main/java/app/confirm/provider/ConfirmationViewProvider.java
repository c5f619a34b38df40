package app.confirm.provider;

import accountopening.PreferenceStore;

import app.api2.ApiDelegate;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import featureflag.FeatureFlagProvider;

import hj1.a_2;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.notice.BooleanFlag;

import pi1.e_2;

import app.prelogin.PeekBalanceHelper;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

/**
 * Dagger factory for {@link ConfirmationPresenterImpl}; creates the instance and
 * fills its base-class fields through {@link BaseMembersInjector}.
 */
public final class ConfirmationViewProvider implements e_2<ConfirmationPresenterImpl> {

    /**
     * Every field is read through get() on each call to get(), so each new presenter receives
     * whatever its provider returns at that moment.
     */
    public final a_2<ApiDelegate> baseRepositoryProvider;
    public final a_2<BooleanFlag> fundTransferProvider;
    public final a_2<PeekBalanceHelper> accountProvider;
    public final a_2<TealiumInitializer> cardProvider;
    public final a_2<MelvaVoUtil> settingsProvider;
    public final a_2<SplashResponseParser> currencyProvider;
    public final a_2<FeatureFlagProvider> offerProvider;
    public final a_2<PostLoginHelper> payeeProvider;
    public final a_2<CustomerSessionManager> userProvider;
    public final a_2<PreferenceStore> messageProvider;
    public final a_2<CallStateDetectionHelper> dashboardProvider;


    /**
     * This only stores the providers. No dependency is resolved until get() runs.
     */
    public ConfirmationViewProvider(
            a_2<ApiDelegate> baseRepositoryProvider,
            a_2<BooleanFlag> fundTransferProvider,
            a_2<PeekBalanceHelper> accountProvider,
            a_2<TealiumInitializer> cardProvider,
            a_2<MelvaVoUtil> settingsProvider,
            a_2<SplashResponseParser> currencyProvider,
            a_2<FeatureFlagProvider> offerProvider,
            a_2<PostLoginHelper> payeeProvider,
            a_2<CustomerSessionManager> userProvider,
            a_2<PreferenceStore> messageProvider,
            a_2<CallStateDetectionHelper> dashboardProvider
    ) {
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.fundTransferProvider = fundTransferProvider;
        this.accountProvider = accountProvider;
        this.cardProvider = cardProvider;
        this.settingsProvider = settingsProvider;
        this.currencyProvider = currencyProvider;
        this.offerProvider = offerProvider;
        this.payeeProvider = payeeProvider;
        this.userProvider = userProvider;
        this.messageProvider = messageProvider;
        this.dashboardProvider = dashboardProvider;
    }


    /**
     * Static entry point with the same effect as the constructor. It adds no checks or caching.
     */
    public static ConfirmationViewProvider create(
            a_2<ApiDelegate> baseRepositoryProvider,
            a_2<BooleanFlag> fundTransferProvider,
            a_2<PeekBalanceHelper> accountProvider,
            a_2<TealiumInitializer> cardProvider,
            a_2<MelvaVoUtil> settingsProvider,
            a_2<SplashResponseParser> currencyProvider,
            a_2<FeatureFlagProvider> offerProvider,
            a_2<PostLoginHelper> payeeProvider,
            a_2<CustomerSessionManager> userProvider,
            a_2<PreferenceStore> messageProvider,
            a_2<CallStateDetectionHelper> dashboardProvider
    ) {
        return new ConfirmationViewProvider(baseRepositoryProvider, fundTransferProvider,
                accountProvider, cardProvider, settingsProvider, currencyProvider,
                offerProvider, payeeProvider, userProvider, messageProvider,
                dashboardProvider);
    }


    /**
     * Only the repository goes through the constructor. Every other member is written afterwards
     * by get(), so the constructor must not rely on them.
     */
    public static ConfirmationPresenterImpl provideView(ApiDelegate baseRepository) {
        return new ConfirmationPresenterImpl(baseRepository);
    }


    @Override
    public ConfirmationPresenterImpl get() {
        // The instance has to exist before the injector calls below, because each of them writes
        // into it.
        ConfirmationPresenterImpl instance = provideView(baseRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, fundTransferProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, accountProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, cardProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, settingsProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, currencyProvider.get());
        BaseMembersInjector.setFlagProvider(instance, offerProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, payeeProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, userProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, messageProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, dashboardProvider.get());
        // A fresh presenter is returned on every call, because nothing here keeps a reference to
        // it.
        return instance;
    }
}
