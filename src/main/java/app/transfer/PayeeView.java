/*
 * View side of a payee transfer. Presenters read the chosen payee, its id and the transfer mode
 * from it, then push back service fees, limits, errors and loading state.
 */
package app.transfer;

import com.lorsatix.sg.syviro.models.fundtransfer.base.response.responsebillingorg.RetrieveServiceFeeResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import presenter.TransferDetailView;

public interface PayeeView extends TransferDetailView {
    void showServiceFee(RetrieveServiceFeeResponse response);

    void hideLoading();

    Payee getPayee();

    String getPayeeId();

    void clearPayee();

    void showError(String message);

    /**
     * "FAST" or "NONFAST", as the screen shows it.
     */
    String getTransferMode();

    void showTransferLimits(String remainingLimit, String dailyLimit);
}
