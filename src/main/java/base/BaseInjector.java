package base;

import api2.PresenterImpl;

/**
 * Member injection of the sailor view models.
 */
public final class BaseInjector {

    private BaseInjector() {
    }

    /**
     * Sets the repository the view model's requests go through.
     */
    public static void inject(BaseViewModel instance, PresenterImpl repository) {
        instance.repository = repository;
    }

    /**
     * The same as inject, under the name some factories call it by.
     */
    public static void injectService(BaseViewModel instance, PresenterImpl repository) {
        inject(instance, repository);
    }
}
