package presenter;

public final class ScreenPresenter_MembersInjector implements ni1.b_2<ScreenPresenter> {
    /**
     * Sets the repository field declared on ScreenPresenter itself. The factory calls this after
     * all base-class injection.
     */
    public static void injectAccountRepository(ScreenPresenter instance,
            repository.AccountRepository accountRepository) {
        instance.accountRepository = accountRepository;
    }
}
