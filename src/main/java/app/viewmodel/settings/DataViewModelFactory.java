package app.viewmodel.settings;

import hj1.a_2;

import pi1.e_2;

import core.BaseInjector;

import api2.PresenterImpl;

/**
 * Both providers yield PresenterImpl; one feeds the constructor and the other the repository field
 * injection.
 */
public final class DataViewModelFactory
        implements e_2<DataViewModel> {
    public final a_2<PresenterImpl> baseProvider;
    public final a_2<PresenterImpl> repositoryProvider;

    /**
     * The two arguments have the same type, so swapping them still compiles; the order is
     * repository first, then base.
     */
    public DataViewModelFactory(a_2<PresenterImpl> repositoryProvider, a_2<PresenterImpl> baseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.baseProvider = baseProvider;
    }

    public static DataViewModelFactory create(a_2<PresenterImpl> repositoryProvider, a_2<PresenterImpl> baseProvider) {
        return new DataViewModelFactory(repositoryProvider, baseProvider);
    }

    public static DataViewModel newInstance(PresenterImpl repository) {
        return new DataViewModel(repository);
    }

    @Override
    public DataViewModel get() {
        DataViewModel newInstance = newInstance(this.repositoryProvider.get());
        // Runs after construction, so the value from baseProvider is written in after the
        // constructor has already stored the repositoryProvider value.
        BaseInjector.injectRepository(newInstance, this.baseProvider.get());
        return newInstance;
    }
}
