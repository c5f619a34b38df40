/*
 * Dagger factory that builds a DataViewModel from one PresenterImpl, then passes a second
 * PresenterImpl to BaseInjector.inject. Both providers have the same type, so the argument order
 * in the constructor and in create decides which one feeds the constructor and which one feeds the
 * injector.
 */
package app.viewmodel.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import base.BaseInjector;

import api2.PresenterImpl;

public final class DataViewModelFactory
        implements Factory<DataViewModel> {
    public final Provider<PresenterImpl> baseProvider;
    public final Provider<PresenterImpl> repositoryProvider;

    public DataViewModelFactory(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> baseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.baseProvider = baseProvider;
    }

    public static DataViewModelFactory create(Provider<PresenterImpl> repositoryProvider, Provider<PresenterImpl> baseProvider) {
        return new DataViewModelFactory(repositoryProvider, baseProvider);
    }

    public static DataViewModel newInstance(PresenterImpl repository) {
        return new DataViewModel(repository);
    }

    @Override
    public DataViewModel get() {
        // Each call yields a new DataViewModel and asks both providers once. Injection runs after
        // construction.
        DataViewModel newInstance = newInstance(this.repositoryProvider.get());
        BaseInjector.inject(newInstance, this.baseProvider.get());
        return newInstance;
    }
}
