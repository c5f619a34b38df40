/*
 * Dagger factory for LegacyPlanSettingsViewModel. get() constructs the view model from the
 * repository provider through newInstance, then hands it and the events provider's value to
 * BaseInjector.inject. Both providers have the same PresenterImpl type, so only the constructor's
 * argument order separates the repository from the events source.
 */
package app.consent.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import base.BaseInjector;

import api2.PresenterImpl;

public final class LegacyPlanSettingsViewModelFactory implements Factory<LegacyPlanSettingsViewModel> {
    public final Provider<PresenterImpl> eventsProvider;
    public final Provider<PresenterImpl> repositoryProvider;

    public LegacyPlanSettingsViewModelFactory(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> eventsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public LegacyPlanSettingsViewModel get() {
        // The repository provider's value becomes the repository used for the spi request.
        LegacyPlanSettingsViewModel instance = newInstance(repositoryProvider.get());
        BaseInjector.inject(instance, eventsProvider.get());
        return instance;
    }

    public static LegacyPlanSettingsViewModelFactory create(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> eventsProvider) {
        return new LegacyPlanSettingsViewModelFactory(repositoryProvider, eventsProvider);
    }

    public static LegacyPlanSettingsViewModel newInstance(PresenterImpl presenterImpl) {
        return new LegacyPlanSettingsViewModel(presenterImpl);
    }
}
