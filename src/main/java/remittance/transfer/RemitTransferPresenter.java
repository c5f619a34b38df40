package remittance.transfer;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.api2.ApiDelegate;

/**
 * The base of the remittance journey's presenters: the bank's calls through baseRepository, the
 * answers to the view V.
 */
public abstract class RemitTransferPresenter<V extends AppView> extends AppBasePresenter<V> {

    public RemitTransferPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }
}
