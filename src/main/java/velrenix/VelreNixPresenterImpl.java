/*
 * Holds the fixed deposit's initiate and validate answers, builds the review and summary rows from
 * them, and submits the placement by its transaction id. setResponses must run before
 * isFxTransaction, getAmount2, getReviewItems, getPurposeDetails or submit, because each reads
 * these fields without a null check. submit stores the server's answer, which getHostTransactionId
 * and getSummaryItems read afterwards.
 */
package velrenix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.VelreNixInitiateResponse;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.review.VelreNixValidateResponse;
import com.lorsatix.sg.syviro.models.invest.deposit.local.response.submit.VelreNixSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;

/**
 * Places the reviewed fixed deposit with the bank's server. A refused placement (the funding
 * account no longer holds the amount) is shown by the response consumer.
 */
public class VelreNixPresenterImpl extends AppBasePresenter<VelreNixView> implements VelreNixPresenter<VelreNixView> {

    /**
     * Filled only by setResponses; null until then.
     */
    public VelreNixInitiateResponse initiateResponse;
    public VelreNixValidateResponse validateResponse;
    public HashMap<String, String> eventMap;
    /**
     * Null until a submit succeeds; getHostTransactionId and getSummaryItems treat null as not yet
     * placed.
     */
    public VelreNixSubmitResponse submitResponse;

    public VelreNixPresenterImpl(ApiDelegate baseRepository) {
        // baseRepository is not declared here; it is the field this class inherits from
        // AppBasePresenter.
        this.baseRepository = baseRepository;
    }

    @Override
    public void setResponses(VelreNixInitiateResponse initiateResponse, VelreNixValidateResponse validateResponse, HashMap<String, String> eventMap) {
        this.initiateResponse = initiateResponse;
        this.validateResponse = validateResponse;
        this.eventMap = eventMap;
    }

    @Override
    public boolean isFxTransaction() {
        VelreNixValidateResponse.TransactionDetails details = validateResponse.getTransactionDetails();
        // String.valueOf turns a null source currency into the text "null", so no exception is
        // thrown here. For example, SGD to USD gives true, and SGD to sgd gives false because case
        // is ignored.
        return !String.valueOf(details.getTxnFromCcy()).equalsIgnoreCase(details.getTxnToCcy());
    }

    @Override
    public void submit() {
        Map<String, String> request = new HashMap<>();
        // Only the initiate answer's transaction id is sent, so calling submit again sends the
        // same id.
        request.put("transactionId", initiateResponse.getTransactionId());
        addDisposable(baseRepository.submitFixedDeposit(request).subscribe(
                new BaseResponseConsumer<VelreNixSubmitResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull VelreNixSubmitResponse response) throws Exception {
                        // Stored before the view is told, so onSubmitSuccess can already call
                        // getHostTransactionId or getSummaryItems.
                        submitResponse = response;
                        VelreNixPresenterImpl.this.getView().onSubmitSuccess(response);
                    }
                },
                new ErrorConsumer(getView())));
    }

    @Override
    public String getAmount2() {
        VelreNixValidateResponse.TransactionDetails details = validateResponse.getTransactionDetails();
        // For example, target currency USD and amount 1000.00 give "USD 1000.00"; the amount is
        // used as the server sent it, without formatting.
        return details.getTxnToCcy() + " " + details.getAmount();
    }

    @Override
    public VelreNixValidateResponse getValidateResponse() {
        return validateResponse;
    }

    @Override
    public PurposeTitleBodyModel[] getPurposeDetails() {
        // The same rows as getReviewItems, rebuilt on each call and returned as an array.
        return getReviewItems().toArray(new PurposeTitleBodyModel[0]);
    }

    @Override
    public String getHostTransactionId() {
        return submitResponse == null ? null : submitResponse.getHostTransactionId();
    }

    @Override
    public ArrayList<PurposeTitleBodyModel> getSummaryItems() {
        ArrayList<PurposeTitleBodyModel> items = new ArrayList<>();
        // Both rows appear only after a successful submit; before that the list is empty.
        if (submitResponse != null) {
            items.add(new PurposeTitleBodyModel("summary", "Fixed deposit account", submitResponse.getFdAccountNumber()));
            items.add(new PurposeTitleBodyModel("summary", "Reference", submitResponse.getHostTransactionId()));
        }
        return items;
    }

    @Override
    public ArrayList<PurposeTitleBodyModel> getReviewItems() {
        VelreNixValidateResponse.TransactionDetails details = validateResponse.getTransactionDetails();
        ArrayList<PurposeTitleBodyModel> items = new ArrayList<>();
        // Plain concatenation, so a null name or number shows as "null" rather than being skipped.
        items.add(new PurposeTitleBodyModel("review", "From", details.getFromAccountName() + " " + details.getFromAccountNumber()));
        items.add(new PurposeTitleBodyModel("review", "Tenure", details.getTenure()));
        // For example, a rate of 2.5 gives "2.5% p.a.".
        items.add(new PurposeTitleBodyModel("review", "Interest rate", details.getInterestRate() + "% p.a."));
        items.add(new PurposeTitleBodyModel("review", "Maturity date", details.getMaturityDate()));
        return items;
    }
}
