package ui.statement;

import hj1.a_2;

import pi1.e_2;

import repository.StatementRepository;

/**
 * Factory that supplies StatementEnrollmentViewModel. The repository is resolved through the held
 * provider.
 */
public final class StatementEnrollmentViewModelFactory implements e_2<StatementEnrollmentViewModel> {
    public final a_2<StatementRepository> dependencyProvider;

    public StatementEnrollmentViewModelFactory(a_2<StatementRepository> provider) {
        this.dependencyProvider = provider;
    }

    public static StatementEnrollmentViewModelFactory create(a_2<StatementRepository> provider) {
        return new StatementEnrollmentViewModelFactory(provider);
    }

    /**
     * Lets callers build a view model from a repository directly, without going through a
     * provider.
     */
    public static StatementEnrollmentViewModel newInstance(StatementRepository repository) {
        return new StatementEnrollmentViewModel(repository);
    }

    /**
     * Resolves the repository and makes a new view model on every call.
     */
    @Override
    public StatementEnrollmentViewModel get() {
        return newInstance(this.dependencyProvider.get());
    }
}
