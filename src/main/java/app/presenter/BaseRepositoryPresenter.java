/*
 * Presenter over an Object view that only stores the given ApiDelegate in the baseRepository field
 * inherited from AppBasePresenter.
 */
package app.presenter;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

public class BaseRepositoryPresenter extends AppBasePresenter<Object> implements Presenter<Object> {

    public BaseRepositoryPresenter(ApiDelegate repository) {
        this.baseRepository = repository;
    }
}
