/*
 * Static setter that writes an AccountRepository into a ScreenPresenter's accountRepository field,
 * overwriting any earlier value without checks.
 */
package presenter;

import dagger.MembersInjector;

public abstract class ScreenPresenter_MembersInjector implements MembersInjector<ScreenPresenter> {
    public static void injectAccountRepository(ScreenPresenter instance,
            repository.AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
