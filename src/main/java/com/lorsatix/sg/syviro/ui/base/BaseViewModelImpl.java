/*
 * Presenter for AppView that is also typed as a BasePresenter. baseRepository is assigned after
 * super() returns, so the parent constructor does not see it.
 */
package com.lorsatix.sg.syviro.ui.base;

import app.api2.ApiDelegate;

public class BaseViewModelImpl extends AppBasePresenter<AppView> implements
        BasePresenter<AppView> {

    public BaseViewModelImpl(ApiDelegate baseRepository) {
        super();
        this.baseRepository = baseRepository;
    }
}
