package confirmation;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import presenter.FxRatePresenter;
import preview.TransferPreview;

/**
 * Presenter of an own-account transfer confirmation: submits the transfer (polling its intrabank
 * status when resiliency requires it), submits FX transfers and polls their status, and loads
 * the two accounts' balances.
 */
public interface PresenterContract<V extends ConfirmationView> extends FxRatePresenter<V> {

    /**
     * After stop, pending and timed-out polls end without showing details.
     */
    void setStopped(boolean stopped);

    void setIntrabankResiliencyEnabled(boolean intrabankResiliencyEnabled);

    void setAmountFlagged(boolean amountFlagged);

    void delayIntrabankPolling(Details details);

    void handleTransferResponse(BaseResponse baseResponse);

    /**
     * Polls the FX transaction's status after an initial delay.
     */
    void startPollingAfterDelay(String transactionId);

    void showPreview(boolean isWLAFT);

    void fetchAccountDetails(AccountDetailRequest fromAccountRequest, AccountDetailRequest toAccountRequest,
                             String balanceUnavailable);

    /**
     * Ties a helper's subscription to this presenter's lifetime.
     */
    void trackDisposable(Disposable disposable);

    HashMap buildTransferMap(BaseResponse response, TransferPreview transferPreview);

    void getFxRateWithFlag(FlexiFXCPRequest flexiFXCPRequest, boolean isWLACcreditEnabled);
}
