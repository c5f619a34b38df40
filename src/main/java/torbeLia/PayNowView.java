/*
 * Callbacks that PayNowPresenter invokes on the screen: transfer outcomes, polling failure, the
 * opt-out profile result, global payees, dashboard navigation and error messages.
 */
package torbeLia;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.PayNowOptOutResponse;

public interface PayNowView  extends AppView {

    void showPendingEnquiry(InitiatePayTransferResponse response, InitiatePayTransferRequest request);

    void showTransferSuccess(InitiatePayTransferResponse response);

    /**
     * Called when a profile fetch fails or pending replies outlast maxRetries.
     */
    void showPollingFailure();

    void showGlobalPayees(Details globalPayees);

    void navigatateToPayNowDashBoard();

    void onError(String msg);

    void showOptOutResult(PayNowOptOutResponse response);

}
