/*
 * Builds ApplyCardPresenter instances for Dagger by passing the given ApiDelegate straight to the
 * constructor.
 */
package applycard.presenter2;

import app.api2.ApiDelegate;

import dagger.internal.Factory;

public abstract class ApplyCardPresenterFactory implements Factory<ApplyCardPresenter>{

    public static ApplyCardPresenter create(ApiDelegate taskManager){
        return new ApplyCardPresenter(taskManager);
    }
}
