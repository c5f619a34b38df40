/*
 * Presenter that holds only the two repositories: the ApiDelegate goes into the inherited
 * baseRepository field and the WealthRepository into service. It adds no behaviour.
 */
package app.portfolio.presenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

public class RepositoryPresenter extends AppBasePresenter<Object> implements RepositoryView<Object> {

    public WealthRepository service;

    public RepositoryPresenter(ApiDelegate baseRepository, WealthRepository service) {
        this.baseRepository = baseRepository;
        this.service = service;
    }

}
