/*
 * Callbacks through which PayeeDetailsPresenterImpl hands its results to the screen.
 */
package payeedetails;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails.CASADetails;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.request.InitiatePayTransferRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import java.util.List;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface PayeeDetailsView extends AppView {

    void showCasaDetails(CASADetails casaDetails);

    /**
     * Receives the raw transfer reply, either directly or, after the same-day check, as the string
     * saved in settings.
     */
    void showTransferResult(String response);

    /**
     * Called for a pending CAS transfer, with the request already flagged as an enquiry.
     */
    void showPendingEnquiry(InitiatePayTransferResponse initiatePayTransferResponse, InitiatePayTransferRequest transferRequest, Payee selectedPayee);

    void showOccTransferResult(String response);

    /**
     * Receives all accumulated offer check boxes, or an empty list when loading fails.
     */
    void showLifestyleOffers(List<CheckBoxModel> lifestyleCheckBoxes);

}
