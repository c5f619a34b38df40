/*
 * A presenter typed on Object whose only own logic stores the given API delegate in the inherited
 * repository field.
 */
package presenter2;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

public class PresenterImpl extends AppBasePresenter<Object> implements PresenterContract<Object> {

    public PresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }
}
