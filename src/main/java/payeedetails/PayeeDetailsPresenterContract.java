/*
 * Presenter operations for the payee details screen; V is bound to PayeeDetailsView, and the
 * implementation delivers results through that view's show methods.
 */
package payeedetails;

import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import polling.PollingCallback;
import polling.PollingConfig;

public interface PayeeDetailsPresenterContract<V extends PayeeDetailsView> extends AppBaseView<V> {

    void loadCasaDetails(AccountDetailRequest accountDetailRequest);

    void loadLifestyleOffers();

    /**
     * The implementation hands the polling config and callback to the repository, so outcomes come
     * back through the callback rather than the view.
     */
    void initiatePayTransfer(PollingConfig config, InitiatePayTransferResponse payTransferResponse,
                             InitiatePayTransferRequest payTransferRequest, PollingCallback callback);

    void initiateOccPayTransfer(Payee payee);

    void loadGlobalPayees();

    /**
     * Fills category-specific request fields from the payee before sending.
     */
    void makeInitiatePayRequest(Payee payee);

}
