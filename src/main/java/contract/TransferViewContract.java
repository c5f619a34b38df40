package contract;

import com.lorsatix.sg.syviro.models.fundtransfer.base.response.MakePayTransferPreviewResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg.RetrieveServiceFeeResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The screen of a pay or transfer flow, as PayTransferPresenter calls it back.
 */
public interface TransferViewContract extends AppView {

    /**
     * Shows the special-rate offer; type 1 is the offer, 2 its expiry, -1 clears it.
     */
    void showSpecialRateMessage(String message, int type);

    void showServiceFee(RetrieveServiceFeeResponse response);

    void onTransferInitiated(String response);

    void showPaymentPreview(MakePayTransferPreviewResponse response);

    void onPaymentPreviewFailed();

    /**
     * The response class the screen's preview request is read into.
     */
    Class<?> getPreviewResponseClass();
}
