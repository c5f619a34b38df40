/*
 * Creates ConfirmationPresenterImpl objects for Dagger in two steps. provideView constructs one
 * from the ApiDelegate alone, then get() passes it through ten BaseMembersInjector setters, each
 * fed from one of the other providers. The eleven providers are stored at construction and read
 * only inside get(), so each call resolves them afresh and returns a new instance.
 */
package app.confirm.provider;

import accountopening.PreferenceStore;

import app.api2.ApiDelegate;

import callstate.CallStateDetectionHelper;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import flags.FeatureFlagProvider;

import javax.inject.Provider;

import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;

import app.notice.BooleanFlag;

import dagger.internal.Factory;

import app.prelogin.PeekBalanceHelper;

import cp0.MelvaVoUtil;

import app.support.TealiumInitializer;

/**
 * Dagger factory for {@link ConfirmationPresenterImpl}; creates the instance and
 * fills its base-class fields through {@link BaseMembersInjector}.
 */
public final class ConfirmationViewProvider implements Factory<ConfirmationPresenterImpl> {

    /**
     * Go by each provider's generic type, not its field name, when matching it to a setter in
     * get(). For example, fundTransferProvider supplies the BooleanFlag given to
     * setCalnoVelManageAlertsHelper, and dashboardProvider supplies the CallStateDetectionHelper.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;
    public final Provider<BooleanFlag> fundTransferProvider;
    public final Provider<PeekBalanceHelper> accountProvider;
    public final Provider<TealiumInitializer> cardProvider;
    public final Provider<MelvaVoUtil> settingsProvider;
    public final Provider<SplashResponseParser> currencyProvider;
    public final Provider<FeatureFlagProvider> offerProvider;
    public final Provider<PostLoginHelper> payeeProvider;
    public final Provider<CustomerSessionManager> userProvider;
    public final Provider<PreferenceStore> messageProvider;
    public final Provider<CallStateDetectionHelper> dashboardProvider;


    /**
     * Only stores the providers; none of them is resolved here.
     */
    public ConfirmationViewProvider(
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<BooleanFlag> fundTransferProvider,
            Provider<PeekBalanceHelper> accountProvider,
            Provider<TealiumInitializer> cardProvider,
            Provider<MelvaVoUtil> settingsProvider,
            Provider<SplashResponseParser> currencyProvider,
            Provider<FeatureFlagProvider> offerProvider,
            Provider<PostLoginHelper> payeeProvider,
            Provider<CustomerSessionManager> userProvider,
            Provider<PreferenceStore> messageProvider,
            Provider<CallStateDetectionHelper> dashboardProvider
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
     * Takes the same eleven providers in the same order as the constructor and only wraps it;
     * every provider type differs, so the compiler rejects a swapped argument.
     */
    public static ConfirmationViewProvider create(
            Provider<ApiDelegate> baseRepositoryProvider,
            Provider<BooleanFlag> fundTransferProvider,
            Provider<PeekBalanceHelper> accountProvider,
            Provider<TealiumInitializer> cardProvider,
            Provider<MelvaVoUtil> settingsProvider,
            Provider<SplashResponseParser> currencyProvider,
            Provider<FeatureFlagProvider> offerProvider,
            Provider<PostLoginHelper> payeeProvider,
            Provider<CustomerSessionManager> userProvider,
            Provider<PreferenceStore> messageProvider,
            Provider<CallStateDetectionHelper> dashboardProvider
    ) {
        return new ConfirmationViewProvider(baseRepositoryProvider, fundTransferProvider,
                accountProvider, cardProvider, settingsProvider, currencyProvider,
                offerProvider, payeeProvider, userProvider, messageProvider,
                dashboardProvider);
    }


    /**
     * Builds the instance from the repository alone; an object obtained only from here has none of
     * the BaseMembersInjector setters applied, which get() adds.
     */
    public static ConfirmationPresenterImpl provideView(ApiDelegate baseRepository) {
        return new ConfirmationPresenterImpl(baseRepository);
    }


    @Override
    public ConfirmationPresenterImpl get() {
        // The instance must exist before any setter runs, so provideView comes first; each
        // provider's get() is called exactly once per call of this method.
        ConfirmationPresenterImpl instance = provideView(baseRepositoryProvider.get());
        // Ten setters follow, one for each provider other than baseRepositoryProvider, so a new
        // provider needs both a field and a setter call here.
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
        return instance;
    }
}
