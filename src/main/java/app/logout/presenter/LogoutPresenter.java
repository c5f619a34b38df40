/*
 * Presenter whose single action, logout, runs the inherited commonLogout. The constructor passes
 * both repositories to the base class and also sets baseRepository itself.
 */
package app.logout.presenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;
import wealthbase.WealthBasePresenter;

public class LogoutPresenter extends WealthBasePresenter<Object> implements LogoutView<Object> {
    public LogoutPresenter(ApiDelegate baseRepository, WealthRepository navigator) {
        super(baseRepository, navigator);
        this.baseRepository = baseRepository;
    }

    @Override
    public void logout() {
        commonLogout();
    }

}
