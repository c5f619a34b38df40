/*
 * Builds a new ApplyCardPresenter from the repository on every call; the class only exposes this
 * static method.
 */
package app.applycard.mvp;

import app.api2.ApiDelegate;

import dagger.internal.Factory;

public abstract class ApplyCardPresenterFactory implements Factory<ApplyCardPresenter> {

    public static ApplyCardPresenter createPresenter(ApiDelegate baseRepository) {
        return new ApplyCardPresenter(baseRepository);
    }
}
