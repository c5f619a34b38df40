/*
 * Builds the remittance-limit presenter from an ApiDelegate as a new RemitLimitPresenterImpl.
 */
package remittance;

import app.api2.ApiDelegate;

public abstract class RemitLimitModule {

    public static RemitLimitPresenter providePresenter(ApiDelegate baseRepository) {
        return new RemitLimitPresenterImpl(baseRepository);
    }
}
