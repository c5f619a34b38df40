/*
 * Creates StatementAccountsViewModel instances, which need no dependencies. create always returns
 * the one shared factory from SingletonHolder, built when that holder class is first loaded, while
 * get and newInstance build a new view model on every call.
 */
package ui.statement;

import dagger.internal.Factory;

public final class StatementAccountsViewModelFactory implements Factory<StatementAccountsViewModel> {
    public static StatementAccountsViewModelFactory create() {
        return SingletonHolder.getInstance();
    }

    public static StatementAccountsViewModel newInstance() {
        return new StatementAccountsViewModel();
    }

    @Override
    public StatementAccountsViewModel get() {
        return newInstance();
    }

    public static final class SingletonHolder {
        public static final StatementAccountsViewModelFactory INSTANCE = new StatementAccountsViewModelFactory();

        public static StatementAccountsViewModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
