package wk0;

import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.settings.changelimit.base.response.InputLimitResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Completion screen after a PayNow payee is added, from which the first transfer can start.
 */
public interface AddPayeeCompletionView extends AppView {

    void showTransferLimit(InputLimitResponse response);

    /**
     * The transfer was initiated but is not final yet; the screen polls for its status.
     */
    void startPollingTransfer(InitiatePayTransferResponse response, InitiatePayTransferRequest request);

    void onTransferSuccess(InitiatePayTransferResponse response);

    void onError(String errorMessage);
}
