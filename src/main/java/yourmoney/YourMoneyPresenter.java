package yourmoney;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

/**
 * The Your Money screen's presenter: the session and notices of every screen; its pages load
 * the spending themselves.
 */
public class YourMoneyPresenter extends AppBasePresenter<YourMoneyView> {

    public YourMoneyPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }
}
