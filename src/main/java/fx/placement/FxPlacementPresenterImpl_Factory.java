/*
 * Builds FxPlacementPresenterImpl instances for Dagger. The two constructor dependencies come from
 * their own providers. Ten further providers supply base-presenter members that are set through
 * BaseMembersInjector once the instance exists. The constructor and create only store providers,
 * so nothing is resolved until get() runs. Each get() call then resolves every provider again and
 * returns a new presenter, with no instance kept in the factory.
 */
package fx.placement;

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

import cp0.MelvaVoUtil;

import callstate.CallStateDetectionHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

import flags.FeatureFlagProvider;

public final class FxPlacementPresenterImpl_Factory implements Factory<FxPlacementPresenterImpl> {
    /**
     * Supplies the presenter constructor's baseRepository argument.
     */
    public final Provider<ApiDelegate> baseRepositoryProvider;

    /**
     * Supplies the presenter constructor's tradeService argument.
     */
    public final Provider<WealthRepository> tradeServiceProvider;

    /**
     * Each of these ten providers feeds one BaseMembersInjector setter in get(), in declaration
     * order C through L; none reaches the constructor.
     */
    public final Provider<BooleanFlag> fxProviderC;
    public final Provider<PeekBalanceHelper> fxProviderD;
    public final Provider<TealiumInitializer> fxProviderE;
    public final Provider<MelvaVoUtil> fxProviderF;
    public final Provider<SplashResponseParser> fxProviderG;
    public final Provider<FeatureFlagProvider> fxProviderH;
    public final Provider<PostLoginHelper> fxProviderI;
    public final Provider<CustomerSessionManager> fxProviderJ;
    public final Provider<PreferenceStore> fxProviderK;
    public final Provider<CallStateDetectionHelper> fxProviderL;

    /**
     * Keeps the providers only; no dependency is created here.
     */
    public FxPlacementPresenterImpl_Factory(Provider<ApiDelegate> baseRepositoryProvider,
                                            Provider<WealthRepository> tradeServiceProvider,

                                            Provider<BooleanFlag> fxProviderC, Provider<PeekBalanceHelper> fxProviderD, Provider<TealiumInitializer> fxProviderE,
                                            Provider<MelvaVoUtil> fxProviderF, Provider<SplashResponseParser> fxProviderG,
                                            Provider<FeatureFlagProvider> fxProviderH, Provider<PostLoginHelper> fxProviderI,
                                            Provider<CustomerSessionManager> fxProviderJ, Provider<PreferenceStore> fxProviderK,
                                            Provider<CallStateDetectionHelper> fxProviderL) {
        //Dependency injection in constructor injection
        this.baseRepositoryProvider = baseRepositoryProvider;
        this.tradeServiceProvider = tradeServiceProvider;
        this.fxProviderC = fxProviderC;
        this.fxProviderD = fxProviderD;
        this.fxProviderE = fxProviderE;
        this.fxProviderF = fxProviderF;
        this.fxProviderG = fxProviderG;
        this.fxProviderH = fxProviderH;
        this.fxProviderI = fxProviderI;
        this.fxProviderJ = fxProviderJ;
        this.fxProviderK = fxProviderK;
        this.fxProviderL = fxProviderL;
    }

    /**
     * Static entry point taking the providers in the same order as the constructor.
     */
    public static FxPlacementPresenterImpl_Factory create(Provider<ApiDelegate> baseRepositoryProvider,
                                                          Provider<WealthRepository> tradeServiceProvider,

                                                          Provider<BooleanFlag> fxProviderC, Provider<PeekBalanceHelper> fxProviderD,
                                                          Provider<TealiumInitializer> fxProviderE, Provider<MelvaVoUtil> fxProviderF,
                                                          Provider<SplashResponseParser> fxProviderG, Provider<FeatureFlagProvider> fxProviderH,
                                                          Provider<PostLoginHelper> fxProviderI, Provider<CustomerSessionManager> fxProviderJ,
                                                          Provider<PreferenceStore> fxProviderK, Provider<CallStateDetectionHelper> fxProviderL) {
        return new FxPlacementPresenterImpl_Factory(baseRepositoryProvider,
                tradeServiceProvider,

                fxProviderC, fxProviderD,
                fxProviderE, fxProviderF,
                fxProviderG, fxProviderH,
                fxProviderI, fxProviderJ,
                fxProviderK, fxProviderL);
    }

    /**
     * Runs only the constructor, so a presenter built here lacks the ten members that get() sets.
     */
    public static FxPlacementPresenterImpl newInstance(final ApiDelegate baseRepository,
                                                       final WealthRepository tradeService) {
        //newInstance calls the constructor
        return new FxPlacementPresenterImpl(baseRepository, tradeService);
    }

    @Override
    public FxPlacementPresenterImpl get() {
        // The instance must exist before its members can be set, so construction comes first.
        FxPlacementPresenterImpl instance = newInstance(baseRepositoryProvider.get(),
                tradeServiceProvider.get());

        // Each setter gets a value from its provider at this call, so presenters from separate
        // get() calls receive whatever each provider returns then.
        BaseMembersInjector.setCalnoVelManageAlertsHelper(instance, fxProviderC.get());
        BaseMembersInjector.setPreLoginUtility(instance, fxProviderD.get());
        BaseMembersInjector.setTealiumUtil(instance, fxProviderE.get());
        BaseMembersInjector.setMelvavoUtil(instance, fxProviderF.get());
        BaseMembersInjector.setSplashOffloadUtils(instance, fxProviderG.get());
        BaseMembersInjector.setFlagProvider(instance, fxProviderH.get());
        BaseMembersInjector.setPreDashboardUtilty(instance, fxProviderI.get());
        BaseMembersInjector.setCustomerInfoProvider(instance, fxProviderJ.get());
        BaseMembersInjector.setPersonalisationHelper(instance, fxProviderK.get());
        BaseMembersInjector.setCallStateDetectionHelper(instance, fxProviderL.get());
        return instance;
    }
}
