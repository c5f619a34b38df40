package app.applycard.mvp;

import app.api2.ApiDelegate;

import pi1.e_2;

public final class ApplyCardPresenterFactory implements e_2<ApplyCardPresenter> {

    /**
     * Returns a new presenter bound to the given repository on every call.
     */
    public static ApplyCardPresenter createPresenter(ApiDelegate baseRepository) {
        return new ApplyCardPresenter(baseRepository);
    }
}
