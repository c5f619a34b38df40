/*
 * Presenter for AppView that is also typed as an ActivityPresenter. Its constructor sets the
 * inherited baseRepository after super(), so AppBasePresenter's constructor runs before the field
 * is set.
 */
package com.lorsatix.sg.syviro.ui.base;

import app.api2.ApiDelegate;

public class BaseDataViewModelImpl extends AppBasePresenter<AppView> implements
        ActivityPresenter<AppView> {
    public BaseDataViewModelImpl(ApiDelegate baseRepository) {
        super();
        this.baseRepository = baseRepository;
    }
}
