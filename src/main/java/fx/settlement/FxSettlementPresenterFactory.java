/*
 * Builds FxSettlementPresenterImpl instances under Dagger's Factory contract. Thirteen providers
 * are held: three feed the presenter's constructor through newInstance, and the other ten are read
 * in get() and handed to BaseMembersInjector setters after construction. Each get() call asks
 * every provider for a value once and returns a new presenter, so whether dependencies are shared
 * between presenters depends on the providers themselves.
 */
package fx.settlement;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.BaseMembersInjector;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import app.notice.BooleanFlag;
import app.prelogin.PeekBalanceHelper;
import app.support.TealiumInitializer;
import accountopening.PreferenceStore;
import api.model.CustomerSessionManager;
import api.model.PostLoginHelper;
import api.model.SplashResponseParser;
import callstate.CallStateDetectionHelper;
import cp0.MelvaVoUtil;
import flags.FeatureFlagProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FxSettlementPresenterFactory implements Factory<FxSettlementPresenterImpl> {
    /**
     * Supplies the Context passed to the presenter's constructor.
     */
    public final Provider<Context> contextProvider;

    /**
     * Supplies the ApiDelegate the presenter stores as baseRepository and later hands to the
     * document handler.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;

    /**
     * Supplies the WealthRepository the presenter queries for securities for trade.
     */
    public final Provider<WealthRepository> fxRepositoryProvider;

    /**
     * This and the providers below are not used by the constructor; this one's BooleanFlag goes to
     * setCalnoVelManageAlertsHelper.
     */
    public final Provider<BooleanFlag> dispatcherProvider;

    /**
     * Its PeekBalanceHelper goes to setPreLoginUtility.
     */
    public final Provider<PeekBalanceHelper> eventBusProvider;

    /**
     * Its TealiumInitializer goes to setTealiumUtil.
     */
    public final Provider<TealiumInitializer> preferencesProvider;

    /**
     * Its MelvaVoUtil goes to setMelvavoUtil.
     */
    public final Provider<MelvaVoUtil> analyticsProvider;

    /**
     * Its SplashResponseParser goes to setSplashOffloadUtils.
     */
    public final Provider<SplashResponseParser> sessionProvider;

    /**
     * Its FeatureFlagProvider goes to setFlagProvider.
     */
    public final Provider<FeatureFlagProvider> configProvider;

    /**
     * Its PostLoginHelper goes to setPreDashboardUtilty.
     */
    public final Provider<PostLoginHelper> errorHandlerProvider;

    /**
     * Its CustomerSessionManager goes to setCustomerInfoProvider.
     */
    public final Provider<CustomerSessionManager> navigatorProvider;

    /**
     * Its PreferenceStore goes to setPersonalisationHelper.
     */
    public final Provider<PreferenceStore> resourcesProvider;

    /**
     * Its CallStateDetectionHelper goes to setCallStateDetectionHelper.
     */
    public final Provider<CallStateDetectionHelper> clockProvider;

    /**
     * Only stores the providers; none is called here, so values are fetched later, once per get()
     * call.
     */
    public FxSettlementPresenterFactory(Provider<Context> contextProvider,
                                        Provider<ApiDelegate> baseRepositoryProvider,
                                        Provider<WealthRepository> fxRepositoryProvider,
                                        Provider<BooleanFlag> dispatcherProvider,
                                        Provider<PeekBalanceHelper> eventBusProvider,
                                        Provider<TealiumInitializer> preferencesProvider,
                                        Provider<MelvaVoUtil> analyticsProvider,
                                        Provider<SplashResponseParser> sessionProvider,
                                        Provider<FeatureFlagProvider> configProvider,
                                        Provider<PostLoginHelper> errorHandlerProvider,
                                        Provider<CustomerSessionManager> navigatorProvider,
                                        Provider<PreferenceStore> resourcesProvider,
                                        Provider<CallStateDetectionHelper> clockProvider) {
        this.contextProvider = contextProvider;
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.fxRepositoryProvider = fxRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static FxSettlementPresenterFactory create(Provider<Context> contextProvider,
                                                            Provider<ApiDelegate> baseRepositoryProvider,
                                                            Provider<WealthRepository> fxRepositoryProvider,
                                                            Provider<BooleanFlag> dispatcherProvider,
                                                            Provider<PeekBalanceHelper> eventBusProvider,
                                                            Provider<TealiumInitializer> preferencesProvider,
                                                            Provider<MelvaVoUtil> analyticsProvider,
                                                            Provider<SplashResponseParser> sessionProvider,
                                                            Provider<FeatureFlagProvider> configProvider,
                                                            Provider<PostLoginHelper> errorHandlerProvider,
                                                            Provider<CustomerSessionManager> navigatorProvider,
                                                            Provider<PreferenceStore> resourcesProvider,
                                                            Provider<CallStateDetectionHelper> clockProvider) {
        return new FxSettlementPresenterFactory(contextProvider, baseRepositoryProvider, fxRepositoryProvider, dispatcherProvider, eventBusProvider, preferencesProvider, analyticsProvider, sessionProvider, configProvider, errorHandlerProvider, navigatorProvider, resourcesProvider, clockProvider);
    }

    /**
     * Builds a presenter from its three constructor values only; the ten members that get()
     * injects are left unset by this method.
     */
    public static FxSettlementPresenterImpl newInstance(Context context, ApiDelegate baseRepository, WealthRepository fxRepository) {
        return new FxSettlementPresenterImpl(context, baseRepository, fxRepository);
    }

    @Override
    public FxSettlementPresenterImpl get() {
        // Construction happens before injection, so the presenter's constructor cannot rely on any
        // of the members set below.
        FxSettlementPresenterImpl instance = newInstance(contextProvider.get(), baseRepositoryProvider.get(), fxRepositoryProvider.get());
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, dispatcherProvider.get());
        BaseMembersInjector.setPreLoginUtility(instance, eventBusProvider.get());
        BaseMembersInjector.setTealiumUtil(instance, preferencesProvider.get());
        BaseMembersInjector.setMelvavoUtil(instance, analyticsProvider.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, sessionProvider.get());
        BaseMembersInjector.setFlagProvider(instance, configProvider.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, errorHandlerProvider.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, navigatorProvider.get());
        BaseMembersInjector.setPersonalisationHelper(instance, resourcesProvider.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, clockProvider.get());
        return instance;
    }
}
