package app.confirm.provider;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.confirm.adhoc.ConfirmationView;

/**
 * Presenter of a confirmation page. ConfirmationViewProvider builds it with the repository and
 * then fills its base fields.
 */
public class ConfirmationPresenterImpl extends AppBasePresenter<ConfirmationView> {

    public ConfirmationPresenterImpl(ApiDelegate baseRepository) {
        super();
        this.baseRepository = baseRepository;
    }
}
