package app.settings2;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;

/**
 * Logs the customer out from a screen that offers it, as every screen's logout does.
 */
public class LogoutPresenterImpl extends AppBasePresenter<AppView> implements LogoutPresenter<AppView> {

    public LogoutPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void logout() {
        commonLogout();
    }
}
