package presenter;

import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FXRateSubmitRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of a transfer confirmation: checks the rate for a payee and submits the FX transfer.
 */
public interface FxRatePresenter<V extends FxRateView> extends AppBaseView<V> {

    void checkFxRate(String payeeId, String transferType, String accountSubType);

    void submitFxRate(FXRateSubmitRequest fxRateSubmitRequest, boolean isTransferNow);
}
