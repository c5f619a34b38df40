/*
 * Presenter with no behaviour beyond AppBasePresenter: its constructor stores the repository in
 * the inherited field and writes one debug log line.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.logging.Logger;

public class TransferAgainPresenterImpl extends AppBasePresenter<Object>
        implements TransferAgainPresenter<Object> {
    public TransferAgainPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
        Logger.d("TransferAgainFPresenter:: ");
    }

}
