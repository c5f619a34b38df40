package evravio;

import app.api2.ApiDelegate;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The presenter of the supplementary card page: the page itself does the application, so the
 * presenter keeps the session (and logs out when the page asks).
 */
public class SuppCardPresenter extends AppBasePresenter<AppView> {

    public SuppCardPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }
}
