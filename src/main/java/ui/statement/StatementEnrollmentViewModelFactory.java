/*
 * Builds a StatementEnrollmentViewModel around a StatementRepository. create only wraps the
 * repository provider; each get() asks that provider for a repository and constructs a new view
 * model. That must happen on the main thread, because the view model's constructor calls
 * LiveData.setValue.
 */
package ui.statement;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.StatementRepository;

public final class StatementEnrollmentViewModelFactory implements Factory<StatementEnrollmentViewModel> {
    public final Provider<StatementRepository> dependencyProvider;

    public StatementEnrollmentViewModelFactory(Provider<StatementRepository> provider) {
        this.dependencyProvider = provider;
    }

    public static StatementEnrollmentViewModelFactory create(Provider<StatementRepository> provider) {
        return new StatementEnrollmentViewModelFactory(provider);
    }

    public static StatementEnrollmentViewModel newInstance(StatementRepository repository) {
        return new StatementEnrollmentViewModel(repository);
    }

    @Override
    public StatementEnrollmentViewModel get() {
        return newInstance(this.dependencyProvider.get());
    }
}
