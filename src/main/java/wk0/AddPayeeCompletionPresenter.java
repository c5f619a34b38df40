package wk0;

import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import pq0.PollingCallback;

/**
 * Presenter of the add-payee completion screen.
 */
public interface AddPayeeCompletionPresenter<V extends AddPayeeCompletionView> extends AppBaseView<V> {

    /**
     * Fetches the transfer limit; the view hears showTransferLimit.
     */
    void requestTransferLimit();

    /**
     * Starts a transfer to the new payee; the view hears startPollingTransfer, onTransferSuccess
     * or onError.
     */
    void initiatePayTransfer(InitiatePayTransferRequest request);

    /**
     * Polls the transfer's status after each wait of the schedule (milliseconds) and reports to
     * the callback.
     */
    void pollTransferStatus(long[] intervals, InitiatePayTransferResponse response,
                            InitiatePayTransferRequest request, PollingCallback callback);

    void logOutPaynow();
}
