package vickersreview;

import com.lorsatix.sg.syviro.models.evravan.response.EvravanDetailsConfirmResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data.EvravanAccountModel;

public interface EvravanReviewPresenter<V extends EvravanReviewView> extends AppBaseView<V> {

    /**
     * Shows the recorded application on the view, field by field.
     */
    void onTransactionDetails(EvravanDetailsConfirmResponse.TransactionDetails transactionDetails, EvravanAccountModel accountModel);

    /**
     * Submits the application; a success goes to onApplicationSubmitted.
     */
    void submit(EvravanAccountModel accountModel);
}
