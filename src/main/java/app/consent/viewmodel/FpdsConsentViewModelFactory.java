package app.consent.viewmodel;

import provider.Provider2;

import factory.Factory;

import base.BaseInjector;

import api2.PresenterImpl;

/**
 * Builds a new FpdsConsentViewModel on every get(). The repository goes to the constructor, then
 * the events dependency is injected into the finished instance.
 */
public final class FpdsConsentViewModelFactory implements Factory<FpdsConsentViewModel> {
    public final Provider2<PresenterImpl> eventsProvider;
    public final Provider2<PresenterImpl> repositoryProvider;

    public FpdsConsentViewModelFactory(Provider2<PresenterImpl> repositoryProvider, Provider2<PresenterImpl> eventsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public FpdsConsentViewModel get() {
        FpdsConsentViewModel instance = newInstance(repositoryProvider.get());
        // Runs after construction, so the constructor cannot rely on anything this injection
        // supplies.
        BaseInjector.inject(instance, eventsProvider.get());
        return instance;
    }

    public static FpdsConsentViewModelFactory create(Provider2<PresenterImpl> repositoryProvider, Provider2<PresenterImpl> eventsProvider) {
        return new FpdsConsentViewModelFactory(repositoryProvider, eventsProvider);
    }

    public static FpdsConsentViewModel newInstance(PresenterImpl repository) {
        return new FpdsConsentViewModel(repository);
    }
}
