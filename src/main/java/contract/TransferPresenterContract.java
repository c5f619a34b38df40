/*
 * Declares what a pay or transfer screen asks of its presenter, typed to a view that implements
 * TransferViewContract so that the presenter can reach that view's fee, preview and initiation
 * callbacks.
 */
package contract;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.base.model.SelectionPayee;
import com.lorsatix.sg.syviro.models.fundtransfer.base.request.bor.MakePaymentPreviewRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import app.service.ApiTarget;
import preview.PayPreviewCallback;

/**
 * What a pay or transfer screen asks of its presenter.
 */
public interface TransferPresenterContract<V extends TransferViewContract> extends AppBaseView<V> {

    void fetchServiceFee(SelectionPayee selectionPayee);

    void retryRateQuote();

    void abortPayment();

    <Q extends ApiTarget, S extends BaseResponse> void makePayPreview(Q request, PayPreviewCallback listener);

    void initiatePayTransfer(Payee payee);

    /**
     * Reports the check's outcome as a boolean return value rather than through a view callback.
     */
    boolean validateAmount(SelectionPayee selectionPayee);

    void initiatePayTransferOcc(Payee payee);

    void submitPaymentPreview(MakePaymentPreviewRequest request);
}
