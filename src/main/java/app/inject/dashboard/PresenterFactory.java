/*
 * Dagger-style factory that builds a PersonalisationView<?> by passing six dependencies to a
 * ViewPresenterFactory module. The constructor or create() keeps one Provider per dependency. Each
 * get() call resolves all six providers and passes the values to the static provide(). provide()
 * calls the module's createPresenter and refuses a null result.
 */
package app.inject.dashboard;

import insights.RequestHeaders;

import accountopening.AccountOpeningHelper;
import accountopening.PreferenceStore;

import api.model.CustomerSessionManager;

import app.api2.ApiDelegate;

import com.lorsatix.sg.solvaza.SolvaZaProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result type is wildcarded, so callers receive the presenter without knowing its type
 * argument.
 */
public final class PresenterFactory implements Factory<PersonalisationView<?>> {

    /**
     * This module holds the createPresenter logic; the factory only gathers the arguments for it.
     */
    public final ViewPresenterFactory module;
    public final Provider<RequestHeaders> clientProvider;
    public final Provider<PreferenceStore> requestProvider;
    public final Provider<ApiDelegate> dataProvider;
    public final Provider<SolvaZaProvider> solvazaProvider;
    public final Provider<AccountOpeningHelper> analyticsProvider;
    public final Provider<CustomerSessionManager> eventProvider;

    /**
     * The argument order must match the field order. clientProvider supplies RequestHeaders,
     * requestProvider supplies PreferenceStore and eventProvider supplies CustomerSessionManager,
     * so swapping two providers with the same generic shape would not compile only when their
     * types differ.
     */
    public PresenterFactory(ViewPresenterFactory viewPresenterFactory, Provider<RequestHeaders> provider2, Provider<PreferenceStore> provider22, Provider<ApiDelegate> provider23, Provider<SolvaZaProvider> provider24, Provider<AccountOpeningHelper> provider25, Provider<CustomerSessionManager> provider26) {
        this.module = viewPresenterFactory;
        this.clientProvider = provider2;
        this.requestProvider = provider22;
        this.dataProvider = provider23;
        this.solvazaProvider = provider24;
        this.analyticsProvider = provider25;
        this.eventProvider = provider26;
    }

    public static PresenterFactory create(ViewPresenterFactory viewPresenterFactory, Provider<RequestHeaders> provider2, Provider<PreferenceStore> provider22, Provider<ApiDelegate> provider23, Provider<SolvaZaProvider> provider24, Provider<AccountOpeningHelper> provider25, Provider<CustomerSessionManager> provider26) {
        return new PresenterFactory(viewPresenterFactory, provider2, provider22, provider23, provider24, provider25, provider26);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException if createPresenter returns null, so
     * a null presenter never reaches the caller.
     */
    public static PersonalisationView<?> provide(ViewPresenterFactory viewPresenterFactory, RequestHeaders requestHeaders, PreferenceStore preferenceStore, ApiDelegate apiDelegate, SolvaZaProvider solvaZaProvider, AccountOpeningHelper accountOpeningHelper, CustomerSessionManager customerSessionManager) {
        return Preconditions.checkNotNull(viewPresenterFactory.createPresenter(requestHeaders, preferenceStore, apiDelegate, solvaZaProvider, accountOpeningHelper, customerSessionManager));
    }

    @Override
    public PersonalisationView<?> get() {
        // All six providers are queried on every call in declaration order, so any side effects of
        // building them happen each time a presenter is requested.
        return provide(this.module, this.clientProvider.get(), this.requestProvider.get(), this.dataProvider.get(), this.solvazaProvider.get(), this.analyticsProvider.get(), this.eventProvider.get());
    }
}
