/*
 * Dagger factory for FpdsConsentViewModel. get() builds the view model through newInstance with
 * the repository provider's value, then passes the instance and the events provider's value to
 * BaseInjector.inject. Both providers supply PresenterImpl, so the constructor's argument order
 * (repository first, events second) decides which instance goes where.
 */
package app.consent.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import base.BaseInjector;

import api2.PresenterImpl;

public final class FpdsConsentViewModelFactory implements Factory<FpdsConsentViewModel> {
    public final Provider<PresenterImpl> eventsProvider;
    public final Provider<PresenterImpl> repositoryProvider;

    public FpdsConsentViewModelFactory(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> eventsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public FpdsConsentViewModel get() {
        FpdsConsentViewModel instance = newInstance(repositoryProvider.get());
        // Injection runs only after the constructor has set the repository and the disposable
        // container.
        BaseInjector.inject(instance, eventsProvider.get());
        return instance;
    }

    public static FpdsConsentViewModelFactory create(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> eventsProvider) {
        return new FpdsConsentViewModelFactory(repositoryProvider, eventsProvider);
    }

    public static FpdsConsentViewModel newInstance(PresenterImpl repository) {
        return new FpdsConsentViewModel(repository);
    }
}
