/*
 * Dagger factory for PlanSettingsDetailViewModel. get() builds the view model from the repository
 * provider through newInstance, then passes it with the events provider's value to
 * BaseInjector.inject. Both providers are typed PresenterImpl, so swapping the constructor
 * arguments would silently swap the two instances.
 */
package app.consent.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import base.BaseInjector;

import api2.PresenterImpl;

public final class PlanSettingsDetailViewModelFactory implements Factory<PlanSettingsDetailViewModel> {
    public final Provider<PresenterImpl> eventsProvider;
    public final Provider<PresenterImpl> repositoryProvider;

    public PlanSettingsDetailViewModelFactory(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> eventsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public PlanSettingsDetailViewModel get() {
        // The repository provider's value becomes the view model's presenterImpl, which serves the
        // detail request.
        PlanSettingsDetailViewModel instance = newInstance(repositoryProvider.get());
        BaseInjector.inject(instance, eventsProvider.get());
        return instance;
    }

    public static PlanSettingsDetailViewModelFactory create(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> eventsProvider) {
        return new PlanSettingsDetailViewModelFactory(repositoryProvider, eventsProvider);
    }

    public static PlanSettingsDetailViewModel newInstance(PresenterImpl repository) {
        return new PlanSettingsDetailViewModel(repository);
    }
}
