package presenters;

import app.api2.ApiDelegate;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The security chart's presenter: the app's base presenter, as its contract asks nothing more.
 */
public class OETGraphPresenterImpl extends AppBasePresenter<AppView> implements OETGraphPresenter<AppView> {

    public OETGraphPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }
}
