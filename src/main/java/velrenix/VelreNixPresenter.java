package velrenix;

import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.VelreNixInitiateResponse;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.review.VelreNixValidateResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Presenter of the fixed deposit review: holds the placement's initiate and validate answers and
 * submits it.
 */
public interface VelreNixPresenter<V extends VelreNixView> extends AppBaseView<V> {

    void setResponses(VelreNixInitiateResponse initiateResponse, VelreNixValidateResponse validateResponse, HashMap<String, String> eventMap);

    /**
     * True when the deposit's currency is not the funding account's.
     */
    boolean isFxTransaction();

    /**
     * Places the deposit; the view receives the answer in onSubmitSuccess.
     */
    void submit();

    /**
     * The deposit amount with its currency, as shown.
     */
    String getAmount2();

    VelreNixValidateResponse getValidateResponse();

    /**
     * The placement's details, title over value, for the review card.
     */
    PurposeTitleBodyModel[] getPurposeDetails();

    /**
     * The placed deposit's host transaction id; null before it is placed.
     */
    String getHostTransactionId();

    /**
     * The placed deposit: its account number and reference.
     */
    ArrayList<PurposeTitleBodyModel> getSummaryItems();

    /**
     * The placement's details, as reviewed.
     */
    ArrayList<PurposeTitleBodyModel> getReviewItems();
}
